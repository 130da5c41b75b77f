/*
 * Builds a Kaiser-windowed lowpass impulse response and sums one wing of such a table against
 * sample data at a fractional phase. lrsFilterUp steps through the table a fixed 4096 entries per
 * sample, while lrsFilterUD steps by the caller's dhb. Both can interpolate linearly using a table
 * of differences, and Inc chooses whether samples are read forward or backward from XpIndex.
 */
package com.fenlalin.coinsinger.util;

public class FilterKit
{
    static private final double lrsIzeroEPSILON = 1E-21;               /* Max error acceptable in Izero */

    static public void lrsLpFilter (double c[], int N, double frq, double Beta, int Num)
    {
        double IBeta, temp, temp1, inm1;
        int i, j;

        // c[0] is the limit of the sinc below as j approaches 0: sin(2*t*frq)/t tends to 2*frq.
        c[0] = 2 * frq;
        inm1 = 1.0 / (N - 1);
        /* Calculate filter coeff */
        for (j = 1; j < N; j++)
        {
            temp = Math.PI * j / Num;
            c[j] = Math.sin (2 * temp * frq) / temp; /* Sinc function */
        }
        // Dividing by I0(Beta) once makes the window equal 1 at j=0, where the sample index j is
        // 0.
        IBeta = 1.0 / izero (Beta);
        /* Apply Kaiser window to filter coeff */
        for (j = 1; j < N; j++)
        {
            temp = j * inm1;
            temp1 = 1.0 - temp * temp;
            // Guards against rounding. At j=N-1 the argument is 0 and I0(0)=1, so the last tap is
            // scaled by only 1/I0(Beta).
            if (temp1 < 0.0) temp1 = 0.0;       /* Make sure taper is zero at end */
            c[j] *= izero (Beta * Math.sqrt (temp1)) * IBeta;
        }
    }
    /**
     * Sums the series of ((x/2)^k/k!)^2. Multiplying ds by (x2/di)^2 turns term k-1 into term k,
     * and the loop stops once a term falls below 1e-21 of the sum. For x=0 the result is 1.
     */
    static private double izero(double x) {
        double x2 = x/2.0;
        double sum = 1;
        double ds = 1;
        double di = 1;
        do {
            double temp = x2/di;
            ds *= temp*temp;
            sum += ds;
            di += 1.0;

        }while (ds >= lrsIzeroEPSILON * sum);
        return sum;
    }

    static public float lrsFilterUp(float imp[], float impD[], int Nwing, boolean Interp, float Xp[], int XpIndex, double Ph, int Inc)
    {
        float a = 0,v;
        double Ho,Hp;
        int Hp_int=0,Hdp_int=0,End=0;
        int Nreson = 4096;

        // Ph scaled by 4096 gives the first table index. For example, Ph=0.25 reads taps 1024,
        // 5120, 9216 and so on, with one tap per input sample.
        Hp = Ph * (double)Nreson;
        Hp_int = (int)Hp;

        Ho = Interp? Hp-Math.floor(Hp):0.0;

        if (Inc == 1)
        {
            End = Nwing-1;
            // Stepping forward at zero phase starts one sample later, so index 0 is not summed
            // here.
            if (Hp == 0) Hp_int += Nreson; /* skip first tap */
        }
        else
        {
            End = Nwing;
        }
        Hdp_int = Hp_int;

        /* Process forwards, hopping Nreson taps */


        if (Interp)
        {  /* Interpolate between filter impulse points */

            while (Hp_int < End)
            {
                // Hdp_int always equals Hp_int, and Ho is the fractional part of Hp.
                v = (float)(imp[Hp_int] + impD[Hdp_int]*Ho);              /* v <- v + delta*Ho */
                Hdp_int += Nreson;
                v *= Xp[XpIndex];
                a += v;
                Hp_int += Nreson;
                XpIndex += Inc;
            }
        }
        else
        {  /* no interpolation; process to taps */

            while (Hp_int < End)
            {
                v = imp[Hp_int] * Xp[XpIndex];
                a += v;
                Hp_int += Nreson;
                XpIndex += Inc;
            }
        }
        return (a);
    }

    static public float lrsFilterUD(float imp[], float impD[], int Nwing, boolean Interp, float Xp[], int XpIndex, double Ph, int Inc, double dhb)
    {
        float a = 0,v;
        float Hdb;
        double Hp;
        int End;

        double dt;                /* Step through filter impulse response */

        dt = dhb;

        // Here the table advances dt entries per sample, so Ph*dt is the start. The interpolation
        // weight is the fractional part of Hp itself.
        Hp = Ph * dt;

        /* Process forwards, stepping dt through the filter */

        if (Inc == 1) {
            if (Ph == 0.0)
                Hp += dt; /* Compensate for Hp=0 skip */
            End = Nwing - 1;
        }
        else {
            End = Nwing;
        }


        if (Interp)
        {
            while ((int) Hp < End)
            {
                v = imp[(int)Hp];
                Hdb = (float)(Hp - Math.floor(Hp));
                v += impD[(int)Hp] * Hdb;
                v *= Xp[XpIndex];
                a += v;
                Hp += dt;      /* Move to next sample */
                XpIndex += Inc;

            }
        }
        else
        {  /* no interpolation */
            while ((int) Hp < End)
            {
                v = imp[(int)Hp] * Xp[XpIndex];
                a += v;
                Hp += dt;
                XpIndex += Inc;

            }
        }
        return (a);
    }
}

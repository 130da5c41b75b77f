// Stand-in for the Vellezo offerwall SDK's Server choice.
package co.vellezo.offerwall;

public enum Server {
    Production
}

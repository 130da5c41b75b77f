// Stand-in for the Vellezo offerwall SDK's VellezoConfig: the offerwall's display settings.
package co.vellezo.offerwall;

public class VellezoConfig {
    private boolean prepareViewHidden;
    private boolean infoBarHidden;
    private String offerwallListTitle;

    public void setPrepareViewHidden(boolean hidden) {
        prepareViewHidden = hidden;
    }

    public void setInfoBarHidden(boolean hidden) {
        infoBarHidden = hidden;
    }

    public void setOfferwallListTitle(String title) {
        offerwallListTitle = title;
    }
}

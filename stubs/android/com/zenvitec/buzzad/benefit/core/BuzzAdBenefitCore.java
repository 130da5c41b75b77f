// Stand-in for the BuzzAd benefit SDK's core: without its server there is no session and no unit settings.
package com.zenvitec.buzzad.benefit.core;

public class BuzzAdBenefitCore {
    private final AuthManager authManager = new AuthManager();
    private final UnitManager unitManager = new UnitManager();

    public AuthManager getAuthManager() {
        return authManager;
    }

    public UnitManager getUnitManager() {
        return unitManager;
    }

    public static class AuthManager {
        public boolean hasSession() {
            return false;
        }
    }

    public static class UnitManager {
        public BenefitSettings getBenefitSettings(String unitId) {
            return null;
        }
    }

    public static class BenefitSettings {
    }
}

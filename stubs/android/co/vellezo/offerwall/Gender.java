// Stand-in for the Vellezo offerwall SDK's Gender.
package co.vellezo.offerwall;

public enum Gender {
    MALE, FEMALE
}

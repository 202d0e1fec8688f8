// Stand-in for the consent service's answer listener (no first-commit line names its type).
package c.f.b.b.g.a;

/**
 * Told whether the user agreed to personalised content.
 */
public interface ConsentListener {
    void onConsentResult(boolean personalized);
}

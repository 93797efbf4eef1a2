/*
 * Holds the fixed settings for the Veturilo variant as an AppConfig. Each getter returns a field
 * set once at construction, so repeated calls give the same objects. The onboarding list and the
 * initial map position are built per instance, and getFlavor ties the config to Flavor.Veturilo.
 */
package pl.pridaria.app.common.config;

import java.util.List;

import pl.pridaria.app.R;
import pl.pridaria.app.domain.map.InitialPosition;
import pl.pridaria.app.domain.map.LocationPoint;

public final class VeturiloConfig extends AppConfig {

    private int mapFlexzoneStrokeAlpha;
    private final String apiKey = "YOUR_API_KEY";
    /**
     * Returned by getFlavor, and its getDomain value is the string given to Veturilo in Flavor.
     */
    private final Flavor flavor = Flavor.Veturilo;
    private final int mapFlexzoneFillAlpha = 102;
    private final boolean hasOnboarding = true;

    /**
     * Six steps in list order. Each item pairs a drawable with a header title string and a body
     * text string, all given as resource ids from R.
     */
    private final List<OnboardingItem> onboardingItems = kotlin.collections.CollectionsKt.listOf(new OnboardingItem[]{
            new OnboardingItem(
                    R.drawable.onboarding_1,
                    R.string.onboarding_step1_headerTitle,
                    R.string.onboarding_step1_textCopy
            ),
            new OnboardingItem(
                    R.drawable.onboarding_2,
                    R.string.onboarding_step2_headerTitle,
                    R.string.onboarding_step2_textCopy
            ),
            new OnboardingItem(
                    R.drawable.onboarding_3,
                    R.string.onboarding_step3_headerTitle,
                    R.string.onboarding_step3_textCopy
            ),
            new OnboardingItem(
                    R.drawable.onboarding_4,
                    R.string.onboarding_step4_headerTitle,
                    R.string.onboarding_step4_textCopy
            ),
            new OnboardingItem(
                    R.drawable.onboarding_5,
                    R.string.onboarding_step5_headerTitle,
                    R.string.onboarding_step5_textCopy
            ),
            new OnboardingItem(
                    R.drawable.onboarding_6,
                    R.string.onboarding_step6_headerTitle,
                    R.string.onboarding_step6_textCopy
            ),
    });

    /**
     * One position object per config, combining a LocationPoint with a float of 9.0f, and
     * getInitialPosition hands out this same instance every time.
     */
    private final InitialPosition initialPosition = new InitialPosition(
            new LocationPoint(52.2228, 21.0141),
            9.0f
    );

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public Flavor getFlavor() {
        return flavor;
    }

    @Override
    public InitialPosition getInitialPosition() {
        return initialPosition;
    }

    @Override
    public int getMapFlexzoneFillAlpha() {
        return mapFlexzoneFillAlpha;
    }

    @Override
    public boolean getHasOnboarding() {
        return hasOnboarding;
    }

    @Override
    public List<OnboardingItem> getOnboardingItems() {
        // Returns the stored list itself rather than a new list on each call.
        return onboardingItems;
    }

    @Override
    public int getMapFlexzoneStrokeAlpha() {
        return mapFlexzoneStrokeAlpha;
    }
}

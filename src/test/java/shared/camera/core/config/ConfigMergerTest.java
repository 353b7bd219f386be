package shared.camera.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Config.OptionPriority;
import androidx.camera.core.impl.MutableOptionsBundle;

import org.junit.Test;

public class ConfigMergerTest {
    private static final Config.Option<Integer> A = Config.Option.create("test.a", Integer.class);
    private static final Config.Option<Integer> B = Config.Option.create("test.b", Integer.class);

    /**
     * Builds a config that holds just one option, at the given priority.
     */
    private static Config config(Config.Option<Integer> option, OptionPriority priority, int value) {
        MutableOptionsBundle bundle = MutableOptionsBundle.create();
        bundle.insertOption(option, priority, value);
        return bundle;
    }

    @Test
    public void optionsOfBothConfigsAreMergedWithTheFirstOnTop() {
        // Two null configs merge to an empty one rather than failing.
        assertTrue(ConfigMerger.merge(null, null).listOptions().isEmpty());
        Config second = MutableOptionsBundle.from(config(A, OptionPriority.OPTIONAL, 2));
        ((MutableOptionsBundle) second).insertOption(B, OptionPriority.OPTIONAL, 3);

        // Both A values are OPTIONAL, so the first config's 1 wins. B exists only in the second
        // and is carried over.
        Config merged = ConfigMerger.merge(config(A, OptionPriority.OPTIONAL, 1), second);
        assertEquals(Integer.valueOf(1), merged.retrieveOption(A));
        assertEquals(Integer.valueOf(3), merged.retrieveOption(B));
        // With no first config, the second one's values come through unchanged.
        assertEquals(Integer.valueOf(2), ConfigMerger.merge(null, second).retrieveOption(A));

        // a required option keeps its value over an optional one of the first config
        merged = ConfigMerger.merge(config(A, OptionPriority.OPTIONAL, 1), config(A, OptionPriority.REQUIRED, 2));
        assertEquals(Integer.valueOf(2), merged.retrieveOption(A));
    }

    @Test(expected = IllegalArgumentException.class)
    public void twoRequiredValuesConflict() {
        // Two REQUIRED values that differ cannot be merged.
        ConfigMerger.merge(config(A, OptionPriority.REQUIRED, 1), config(A, OptionPriority.REQUIRED, 2));
    }

    @Test
    public void onlyEqualOverridingOrRequiredPrioritiesClash() {
        // True only when both priorities are equal and are ALWAYS_OVERRIDE or REQUIRED. A mixed
        // pair, or two OPTIONAL, is false.
        assertTrue(ConfigMerger.bothAlwaysOverrideOrRequired(OptionPriority.REQUIRED, OptionPriority.REQUIRED));
        assertTrue(ConfigMerger.bothAlwaysOverrideOrRequired(OptionPriority.ALWAYS_OVERRIDE,
                OptionPriority.ALWAYS_OVERRIDE));
        assertFalse(ConfigMerger.bothAlwaysOverrideOrRequired(OptionPriority.REQUIRED,
                OptionPriority.ALWAYS_OVERRIDE));
        assertFalse(ConfigMerger.bothAlwaysOverrideOrRequired(OptionPriority.OPTIONAL, OptionPriority.OPTIONAL));
    }
}

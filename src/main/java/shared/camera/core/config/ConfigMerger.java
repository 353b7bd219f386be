package shared.camera.core.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class ConfigMerger {

    /**
     * Check if both options are of one of the given types.
     */
    public static boolean bothAlwaysOverrideOrRequired(@NonNull Config.OptionPriority priority1,
            @NonNull Config.OptionPriority priority2) {
        // True only when the two priorities are equal and both are ALWAYS_OVERRIDE or both are
        // REQUIRED; mixed pairs such as REQUIRED with ALWAYS_OVERRIDE give false.
        return (priority1 == Config.OptionPriority.ALWAYS_OVERRIDE
                && priority2 == Config.OptionPriority.ALWAYS_OVERRIDE) || (
                priority1 == Config.OptionPriority.REQUIRED
                        && priority2 == Config.OptionPriority.REQUIRED);
    }

    /**
     * Options from config1 are inserted over a copy of config2, so where both set the same option
     * the insert rules of MutableOptionsBundle decide, with config1 as the later value. Returns an
     * immutable bundle; a null side counts as empty.
     */
    @NonNull
    public static Config merge(@Nullable final Config config1, @Nullable final Config config2) {
        // Both are null.
        if (config1 == null && config2 == null) {
            return OptionsBundle.emptyBundle();
        }

        // Create a mutable option container of any existing configuration
        MutableOptionsBundle configuration =
                config2 != null ? MutableOptionsBundle.from(config2) : MutableOptionsBundle.create();

        if (config1 != null) {
            // Each option keeps its own priority from config1 rather than a default one.
            for (Config.Option option : config1.listOptions()) {
                Config.OptionPriority priority =
                        config1.getOptionPriority(option);

                configuration.insertOption(option, priority,
                        config1.retrieveOption(option));
            }
        }

        return OptionsBundle.from(configuration);
    }
}

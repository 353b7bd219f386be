/*
 * Mutable data holder for one load: a path, an optional index config, lists of resource
 * references, flag holders and key/value parameters, plus visibility options. Its only logic is
 * the bit test on resource flags.
 */
package app.sceneform.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class LoadRequest {
    public String path;
    @Nullable
    public IndexHolder config;
    @NonNull
    public final List<ResourceRef> materials = new ArrayList<>();
    @NonNull
    public final List<FlagHolder> flagHolders = new ArrayList<>();
    @NonNull
    public final List<ParamPair> parameters = new ArrayList<>();
    /**
     * Not initialised, so it stays null until a caller sets it.
     */
    public VisibilityFlags options;

    public static final class IndexHolder {
        public int index;
    }

    public static final class ResourceRef {
        public String path;
        public int flags;
        public int size;

        /**
         * True whenever bit 0x10000 of flags is set, whatever the other bits hold: flags 0x10001
         * gives true, while 0xFFFF gives false.
         */
        public boolean isExternal() {
            return (flags & 0x10000) != 0;
        }
    }

    public static final class FlagHolder {
        public boolean enabled;
    }

    public static final class VisibilityFlags {
        public boolean hidden;
    }

    public static final class ParamPair {
        public String key;
        public String value;
    }
}

/*
 * Looks up resource ids by name and type in the context's own package. The typed wrappers turn the
 * lookup's 0 (not found) into Resources.NotFoundException carrying the name.
 */
package sdk.ui.helper;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtils {

    public static int getDrawableId(Context context, String name) {
        int id = getResourceId(context, name, "drawable");
        if (id == 0) {
            throw new Resources.NotFoundException(name);
        }
        return id;
    }

    public static int getIdResId(Context context, String name) {
        int id = getResourceId(context, name, "id");
        if (id == 0) {
            throw new Resources.NotFoundException(name);
        }
        return id;
    }

    /**
     * getIdentifier returns 0 when no match exists. This method passes that 0 back to the caller
     * instead of throwing.
     */
    public static int getResourceId(Context context, String resName, String resType) {
        return context.getResources().getIdentifier(resName, resType, context.getPackageName());
    }

    public static int getAnimId(Context context, String name) {
        int id = getResourceId(context, name, "anim");
        if (id == 0) {
            throw new Resources.NotFoundException(name);
        }
        return id;
    }
}

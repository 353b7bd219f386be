/*
 * Checks whether the lowercased device brand or manufacturer contains any entry of knownBrands.
 * Either value falls back to "unknown" when the platform field is empty or unreadable.
 */
package app.network.http.util;

import android.os.Build;
import android.text.TextUtils;

public final class BrandChecker {
    /**
     * 已知的品牌
     */
    public final static String[] knownBrands = { "", "honor"};

    /**
     * 检查当前品牌是否为已知品牌
     * @return 如果是已知品牌返回true
     */public static boolean isKnownBrand(){
        return containsAny(getBrand(),getManufacturer(),knownBrands);
    }

    public static String getBrand() {
        try{
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) return brand.toLowerCase();
        }catch (Throwable t) {
            // ignore
        }
        // Also reached when reading Build.BRAND throws, so this method never returns null.
        return "unknown";
    }
    public static String getManufacturer(){
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) return manufacturer.toLowerCase();
        }catch (Throwable t) {
            // ignore
        }
        return "unknown";
    }
    public static boolean containsAny(String value, String reference, String... keywords){
        for(String keyword :keywords){
            // Matching is by substring, not equality, so a brand of "honorx" matches "honor". Both
            // strings must be non-null, which getBrand and getManufacturer ensure.
            if (value.contains(keyword) || reference.contains(keyword)) return true;
        }
        return false;
    }
}

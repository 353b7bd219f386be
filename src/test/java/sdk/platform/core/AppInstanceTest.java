package sdk.platform.core;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;

import SyraVik.O0Ooou16bO0Ooou6d0u16b.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.O00oou165O00oou4c2u165.ErrorCallback;
import SyraVik.O0Ooou16bO0Ooou6d0u16b.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.O00oou165O00oou4c2u165.ResourceLookup;
import app.core.lib.network.Connectivity.ConnectivityChecker;
import app.sdk.core.annotation.AuthCallback;
import app.sdk.core.annotation.NetworkMonitor;
import app.sdk.core.annotation.RequestThrottle;
import app.sdk.core.core.core.CandidateFilter;
import app.sdk.core.core.model.PathCandidate;
import app.sdk.core.service.ServiceDescriptor;
import common.security.component.core.core.util.common.AppContextHolder;
import common.security.component.core.core.util.common.VersionUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The program's own start stops in MyApp (a hidden process name), so these run on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInstanceTest {
    /**
     * These are static, so they count across every instance built in this class. Only one test
     * builds these services.
     */
    static int eagerMade;
    static int lazyMade;

    @NetworkMonitor
    public static class Shared {
    }

    public static class Fresh {
    }

    /**
     * The test expects Eager to be made once at build time, and Lazy not to be made while it is
     * never asked for.
     */
    @RequestThrottle
    @NetworkMonitor
    public static class Eager {
        public Eager() {
            eagerMade++;
        }
    }

    @RequestThrottle
    @AuthCallback
    public static class Lazy {
        public Lazy() {
            lazyMade++;
        }
    }

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void instanceResolvesItsServicesAndSettings() {
        InstanceBuilder builder = new InstanceBuilder().withInputStream(new ByteArrayInputStream(
                "{\"client\":{\"app_id\":\"123\",\"cp\":7}}".getBytes(StandardCharsets.UTF_8)));
        // An option set here wins over the resolver registered later for the same path.
        builder.options.put("/agcgw/url", "from options");
        builder.services.add(ServiceDescriptor.of(Shared.class, Shared.class).build());
        builder.services.add(ServiceDescriptor.of(Fresh.class, Fresh.class).build());
        builder.services.add(ServiceDescriptor.of(Eager.class, Eager.class).build());
        builder.services.add(ServiceDescriptor.of(Lazy.class, Lazy.class).build());
        // A descriptor bound to a ready object returns that object itself.
        builder.services.add(new ServiceDescriptor(CharSequence.class, (Object) "bound"));
        InstanceContext settings = builder.build(context);
        AppInstance instance = AppInstance.of(settings);

        // of() gives the same instance for the same settings.
        assertSame(instance, AppInstance.of(settings));
        assertEquals(1, eagerMade);
        assertEquals(0, lazyMade);
        assertSame(instance.getService(Shared.class), instance.getService(Shared.class));
        assertNotSame(instance.getService(Fresh.class), instance.getService(Fresh.class));
        assertNotNull(instance.getService(Eager.class));
        assertEquals(1, eagerMade);
        assertEquals("bound", instance.getService(CharSequence.class));
        // A type with no descriptor gives null rather than throwing.
        assertNull(instance.getService(Runnable.class));

        ServiceRegistry.register("/agcgw/url", c -> "from resolver");
        ServiceRegistry.register("/package", InstanceContext::getPackageName);
        assertEquals("from options", settings.getString("/agcgw/url", null));
        assertEquals(context.getPackageName(), settings.getConfigValue("/package"));
        assertEquals("123", settings.getConfigValue("/client/app_id"));
        // A path without the leading slash works, and the number 7 comes back as "7".
        assertEquals("7", settings.getConfigValue("client/cp"));
        // /client is an object, not a value, so the default is returned.
        assertEquals("none", settings.getString("/client", "none"));
        // A path that goes past a leaf value gives null.
        assertNull(settings.getConfigValue("/client/app_id/x"));
        assertEquals("UNKNOWN", settings.getRegion().countryCode());

        AppInstance.initialize(context);
        AppInstance first = AppInstance.getDefaultInstance();
        // A second initialize keeps the first default instance.
        AppInstance.initialize(context);
        assertSame(first, AppInstance.getDefaultInstance());
        assertSame(context, first.getContext());
    }

    @Test
    public void regionsDescriptorsAndStarter() {
        // Regions compare and hash by their number. A number without a named region has the
        // country code UNKNOWN.
        assertEquals(Region.GERMANY, new Region(2));
        assertEquals(Region.GERMANY.hashCode(), new Region(2).hashCode());
        assertNotEquals(Region.GERMANY, Region.RUSSIA);
        assertEquals("SG", Region.SINGAPORE.countryCode());
        assertEquals("UNKNOWN", new Region(5).countryCode());

        // An interface cannot be its own implementation. A builder given only the interface is
        // refused as well.
        assertThrows(IllegalArgumentException.class, () -> ServiceDescriptor.of(Runnable.class, Runnable.class).build());
        assertThrows(IllegalArgumentException.class, () -> new ServiceDescriptor.Builder().setInterfaceClass(Runnable.class).build());

        boolean[] finished = {false};
        // start runs the callback before it returns, so the flag is already set.
        Starter.getDefault().start(() -> finished[0] = true);
        assertTrue(finished[0]);
    }

    @Test
    public void smallPiecesFollowTheirRules() {
        assertTrue(ConnectivityChecker.getInstance(context).isOnline());
        assertEquals("OK", ResourceLookup.getString(context, "android", "ok"));
        assertNull(ResourceLookup.getString(context, "android", "no_such_string"));
        assertNull(ResourceLookup.getHashedString(context, "android", "key_", "value"));

        assertTrue(new ErrorCallback("abcd", "efgh", "ijkl", "sig", "x", 0).isValid());
        // Shortening the first three arguments from four characters to three makes it invalid.
        assertFalse(new ErrorCallback("abc", "efg", "ijk", "sig", "x", 0).isValid());

        CandidateFilter filter = new CandidateFilter();
        // d has the largest second value yet is not picked, so that value alone does not decide.
        // The expected pick is b.
        assertEquals("b", filter.pickLabel(List.of(new PathCandidate("a", 5, 0, 0, 1, 1),
                new PathCandidate("b", 9, 0, 0, 1, 2), new PathCandidate("c", 3, 0, 0, 1, 2),
                new PathCandidate("d", 99, 0, 0, 0, 2))));
        assertEquals("", filter.pickLabel(Collections.emptyList()));

        // The holder is filled first so VersionUtil has a context. An unknown package gives an
        // empty name.
        AppContextHolder.initContext(context);
        assertEquals("", VersionUtil.getVersionName("no.such.package"));
    }
}

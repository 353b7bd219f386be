package common.device.oaid.device.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a vendor's id service and reads strings from it. Binding blocks, so it runs off the main
 * thread.
 */
public class ServiceBinder implements ServiceConnection {

    /**
     * Capacity 1 holds the single binder this connection delivers; with offer, a second one is
     * dropped rather than blocking.
     */
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    /**
     * Set by bind, and only once a binder arrived in time.
     */
    public IBinder binder;

    public static boolean hasPackage(Context context, String packageName) {
        try {
            // An uninstalled package throws NameNotFoundException, which answers false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Binds the service and waits for its binder; null when the service is absent or does not
     * answer in time. The caller unbinds the connection it gets.
     */
    public static ServiceBinder bind(Context context, Intent intent) {
        ServiceBinder connection = new ServiceBinder();
        try {
            // When bindService returns false, nothing was bound and the method returns null.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                // onServiceConnected runs on the main thread, so polling on the main thread would
                // block the callback that fills the queue until the 3 s run out.
                connection.binder = connection.binders.poll(3, TimeUnit.SECONDS);
                if (connection.binder != null) {
                    return connection;
                }
                // Binding was accepted but no binder came, so it is released here rather than left
                // bound.
                connection.unbind(context);
            }
        } catch (Exception e) {
            // bound to nothing
        }
        return null;
    }

    public void unbind(Context context) {
        try {
            context.unbindService(this);
        } catch (Exception e) {
            // already unbound
        }
    }

    /**
     * Calls a no-argument method of the service; the caller reads the answer and recycles the
     * reply.
     */
    public static Parcel call(IBinder binder, String descriptor, int code) throws RemoteException {
        // data is always recycled in finally. reply is recycled only on failure, because on
        // success the caller still reads from it.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(code, data, reply, 0);
            // Rethrows an exception that the service wrote into the reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** The service's string answer, or null when it has no binder or fails. */
    public static String callString(IBinder binder, String descriptor, int code) {
        if (binder == null) {
            return null;
        }
        try {
            Parcel reply = call(binder, descriptor, code);
            String value = reply.readString();
            reply.recycle();
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    /** The service's int answer, or 0 when it has no binder or fails. */
    public static int callInt(IBinder binder, String descriptor, int code) {
        if (binder == null) {
            return 0;
        }
        try {
            Parcel reply = call(binder, descriptor, code);
            int value = reply.readInt();
            reply.recycle();
            return value;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // offer never blocks the main thread, even if a second connection arrives.
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

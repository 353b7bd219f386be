/*
 * Binder client interface for a remote service that returns an identifier string for a package
 * name, app id and broadcast action. asInterface turns an IBinder into an OpenIdService,
 * preferring a same-process object and otherwise wrapping the binder in Proxy, whose getOpenId
 * marshals the call into one synchronous transaction.
 */
package sdk.device.id.internal.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService
    extends IInterface
{
    public String getOpenId(String packageName, String appId, String broadcastAction)
        throws RemoteException;

    public static abstract class Stub extends Binder
        implements OpenIdService
    {

        /**
         * A null binder yields null; an object registered locally under the same descriptor is
         * returned as is, so no parceling happens in-process.
         */
        public static OpenIdService asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && (iin instanceof OpenIdService))
            {
                return (OpenIdService)iin;
            } else
            {
                return new Proxy(obj);
            }
        }

        public static class Proxy
            implements OpenIdService
        {

            public IBinder remote;

            public Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            public String getOpenId(String packageName, String appId, String broadcastAction)
                throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    // The token and the three strings must stay in this order because the remote
                    // side reads them back by position after checking the descriptor.
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(appId);
                    _data.writeString(broadcastAction);
                    // Transaction code 1 with flags 0 blocks until the reply arrives;
                    // readException then rethrows any exception the service wrote ahead of the
                    // result string.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

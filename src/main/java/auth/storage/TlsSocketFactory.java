/*
 * Wraps another SSL socket factory so that every socket it creates is limited to TLS 1.1 and TLS
 * 1.2. Each createSocket overload passes its arguments unchanged to the delegate, then runs the
 * result through enableTls before returning it. Cipher suite queries go straight to the delegate,
 * so only the protocol list differs from the wrapped factory.
 */
package auth.storage;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Restricts created sockets to TLS 1.1 and TLS 1.2.
public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * This array is public, static and mutable, so changing its contents affects every socket
     * created afterwards by any instance.
     */
    public static final String[] enabledProtocols = {"TLSv1.1", "TLSv1.2"};

    /**
     * Performs all real socket creation; this class only adjusts the protocols afterwards.
     */
    public final SSLSocketFactory delegate;

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * A socket that is not an SSLSocket is returned untouched. setEnabledProtocols throws
     * IllegalArgumentException if the socket doesn't support a listed protocol.
     */
    public static Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Passed through, so cipher choice is whatever the delegate offers.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // This layered form wraps an existing connected socket. The returned socket gets the
        // restricted protocols, not the one passed in.
        return enableTls(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTls(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress,
            int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}

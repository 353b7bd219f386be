/*
 * Describes one service registration: an interface bound either to a public concrete
 * implementation class or to a ready-made instance, plus singleton, auto-initialize and lazy
 * flags. The static of method fills a Builder from the implementation class's annotations, and
 * Builder.build checks those inputs and constructs the descriptor. The flags stay mutable fields
 * after construction and are written only through the static setters.
 */
package app.sdk.core.service;

import app.sdk.core.annotation.AuthCallback;
import app.sdk.core.annotation.NetworkMonitor;
import app.sdk.core.annotation.RequestThrottle;

import java.lang.reflect.Modifier;

public class ServiceDescriptor {
    public final Class<?> interfaceClass;
    public final Class<?> implClass;
    /**
     * The two constructors each set one of implClass and instance and leave the other null.
     */
    public final Object instance;
    public boolean singleton;
    public boolean autoInitialize;
    public boolean lazy;

    public ServiceDescriptor(Class<?> interfaceClass, Class<?> implClass) {
        this.interfaceClass = interfaceClass;
        this.implClass = implClass;
        this.instance = null;
    }

    public ServiceDescriptor(Class<?> interfaceClass, Object instance) {
        this.interfaceClass = interfaceClass;
        this.implClass = null;
        this.instance = instance;
    }

    // Flags are taken from the marker annotations on the implementation class.
    public static Builder of(Class<?> interfaceClass, Class<?> implClass) {
        // Throws NullPointerException if implClass is null, because isAnnotationPresent runs
        // before build can check it. For example, an implementation carrying only RequestThrottle
        // yields autoInitialize true, with singleton and lazy false.
        return new Builder()
                .setInterfaceClass(interfaceClass)
                .setImplClass(implClass)
                .setSingleton(implClass.isAnnotationPresent(NetworkMonitor.class))
                .setAutoInitialize(implClass.isAnnotationPresent(RequestThrottle.class))
                .setLazy(implClass.isAnnotationPresent(AuthCallback.class));
    }

    public Object getInstance() {
        return instance;
    }

    public boolean isLazy() {
        return lazy;
    }

    /**
     * A static setter rather than an instance one; it returns the value just assigned, so the call
     * can also be used as an expression.
     */
    public static boolean setLazy(ServiceDescriptor serviceDescriptor, boolean lazy) {
        return serviceDescriptor.lazy = lazy;
    }

    public boolean isAutoInitialize() {
        return autoInitialize;
    }

    public static boolean setAutoInitialize(ServiceDescriptor serviceDescriptor, boolean autoInitialize) {
        return serviceDescriptor.autoInitialize = autoInitialize;
    }

    public Class<?> getImplClass() {
        return implClass;
    }

    public Class<?> getInterfaceClass() {
        return interfaceClass;
    }

    public boolean isSingleton() {
        return singleton;
    }

    public static boolean setSingleton(ServiceDescriptor serviceDescriptor, boolean singleton) {
        return serviceDescriptor.singleton = singleton;
    }

    public static class Builder {
        public Class<?> interfaceClass;
        public Class<?> implClass;
        /**
         * This Builder has no setter for it, so a prebuilt instance is supplied by assigning this
         * public field directly.
         */
        public Object instance;
        public boolean singleton;
        public boolean autoInitialize;
        public boolean lazy;

        public Builder setInterfaceClass(Class<?> interfaceClass) {
            this.interfaceClass = interfaceClass;
            return this;
        }

        public Builder setImplClass(Class<?> implClass) {
            this.implClass = implClass;
            return this;
        }

        public Builder setSingleton(boolean singleton) {
            this.singleton = singleton;
            return this;
        }

        public Builder setAutoInitialize(boolean autoInitialize) {
            this.autoInitialize = autoInitialize;
            return this;
        }

        public Builder setLazy(boolean lazy) {
            this.lazy = lazy;
            return this;
        }

        public ServiceDescriptor build() {
            if (interfaceClass == null) {
                throw new IllegalArgumentException("the interface parameter cannot be NULL");
            }
            // An implementation class takes precedence: if both implClass and instance are set,
            // the instance is ignored.
            if (implClass != null) {
                // Rejects interfaces and non-public classes, such as a package-private
                // implementation; an abstract public class still passes this check.
                if (implClass.isInterface() || !Modifier.isPublic(implClass.getModifiers())) {
                    throw new IllegalArgumentException("the clazz parameter cant be interface type or not public");
                }
                ServiceDescriptor serviceDescriptor = new ServiceDescriptor(interfaceClass, implClass);
                ServiceDescriptor.setSingleton(serviceDescriptor, singleton);
                ServiceDescriptor.setAutoInitialize(serviceDescriptor, autoInitialize);
                ServiceDescriptor.setLazy(serviceDescriptor, lazy);
                return serviceDescriptor;
            } else if (instance != null) {
                // Only the singleton flag is copied for an instance descriptor; autoInitialize and
                // lazy keep their default of false.
                ServiceDescriptor serviceDescriptor = new ServiceDescriptor(interfaceClass, instance);
                ServiceDescriptor.setSingleton(serviceDescriptor, singleton);
                return serviceDescriptor;
            } else {
                // Reached when neither implClass nor instance was set on the builder.
                throw new IllegalArgumentException("the clazz or object parameter must set one");
            }
        }
    }
}

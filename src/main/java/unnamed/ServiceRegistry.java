package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the provider list becomes a ServiceConfigurationError and
            // makes class initialization fail.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = SequenceUtils.toList(SequenceUtils.asSequence(it));
    }
}

package policy;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Tink's FIPS switch: set, only the restricted algorithms are registered. */
public final class Restrictions {
    public static final AtomicBoolean restricted = new AtomicBoolean();
}

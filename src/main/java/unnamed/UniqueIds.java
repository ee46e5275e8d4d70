package unnamed;

import java.util.UUID;

/** Ids that tell the script's calls apart. */
public final class UniqueIds {

    public static String next() {
        return UUID.randomUUID().toString();
    }
}

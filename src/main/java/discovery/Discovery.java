package discovery;

import scanner.Scanner;

/**
 * Stand-in for the network display discovery library: hands out scanners (scanner.Scanner), which
 * have no discovery protocol here and find no display.
 */
public final class Discovery {
    private Discovery() {
    }

    public static Scanner scanner() {
        return new Scanner();
    }
}

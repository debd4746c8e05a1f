package discovery;

import scanner.Scanner;

/** Hands out network display scanners. */
public final class Discovery {
    private Discovery() {
    }

    public static Scanner scanner() {
        return new Scanner();
    }
}

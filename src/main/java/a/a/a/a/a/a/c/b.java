package a.a.a.a.a.a.c;

/**
 * Debug switch of the maker's library: its logs are written only when a is true.
 */
public class b {
    public static boolean a;
}

package com.daldero.library;

/**
 * Debug switch of the maker's library: its logs are written only when isDebug is true.
 */
public class LibraryDebug {
    public static boolean isDebug;
}

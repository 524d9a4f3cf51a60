package com.privivik.brawlstars.helper;

import java.util.ArrayList;

/**
 * Keeps a shared list of names and reports whether a given name is absent from it, by a linear
 * equals scan.
 */
public abstract class NameRegistry
{

    public final static ArrayList names = new ArrayList<>();

    public static boolean isUnique(String name)
    {
        for (String element : (ArrayList<String>) names) {
            if (element.equals(name)) {
                return false;
            }
        }

        return true;
    }
}

package com.veldeno.desafioenade.logic.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

/**
 * Scrambles the contents of an ArrayList and returns a new one with those contents
 */
public class ArrayListScramblerUtil {

    /**
     * Scrambles the given ArrayList, picking five of its elements (all of a shorter list) in random order
     *
     * @return A new ArrayList with up to five elements of {@code original} on a new indexation
     */
    public static <T> ArrayList<T> scramble(ArrayList<T> original) {
        // An empty list returns a new empty list without building the copy or drawing any index.
        if (original.size() > 0) {
            ArrayList<T> toReturn = new ArrayList<>();

            // Elements are removed from a LinkedList copy, so original is never changed and no
            // position is picked twice.
            LinkedList<T> stackCopy = new LinkedList<>(original);
            // Seeding from System.nanoTime gives each call a different order.
            Random r = new Random(System.nanoTime());
            // A list shorter than five gives all of its elements.
            for (int i = 0; i < Math.min(5, original.size()); i++) {
                // Any element still left in the copy can come next.
                int nextRandomIndex = r.nextInt(stackCopy.size());
                T nextObject = stackCopy.remove(nextRandomIndex);
                toReturn.add(nextObject);
            }
            return toReturn;
        } else {
            return new ArrayList<>();
        }
    }
}

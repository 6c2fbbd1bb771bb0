/*
 * Word categories a player can pick, plus NULL for none chosen.
 */
package com.rennenia.hangman;

public enum Category {
    Everything, Geography, Food, Music, Sport, Animals, Cinema, NULL
}

/*
 * Three kinds of info: Options, Lose and Win.
 */
package com.rennenia.hangman;

public enum InfoType {
    Options, Lose, Win
}

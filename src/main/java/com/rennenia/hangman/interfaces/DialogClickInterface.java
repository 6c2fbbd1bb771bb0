/*
 * Declares four no-argument void callbacks that any implementing class must provide.
 */
package com.rennenia.hangman.interfaces;

public interface DialogClickInterface {

    public void backToMenu();
    public void backToPassword();
    public void changeCategory();
    public void nextPassword();
}

/*
 * Shared game state held in mutable static fields that screens read and write: the chosen
 * category, rounds, results, player names, whose turn it is and the background sound.
 */
package com.rennenia.hangman;

public class AppSettings {
	public static final String KEY_TRIGGER_INTERSTITIAL = "KEY_TRIGGER_INTERSTITIAL"; 
	public static boolean isAnaliticsOn = true;
	public static int soundId = R.raw.gameloop1;
	/**
	 * NULL stands for no category picked; CategoryActivity writes the chosen one here.
	 */
	public static Category actualCategory = Category.NULL;
	public static int actualRoundCount = 0;
	public static String actualQuestion;
	public static int actualPlayer1Result = 0;
	public static int actualPlayer2Result = 0;
	
	public static Player actualPlayer = Player.One;
	
	public static int actualRoundCountPlayer1 = 0;
	public static int actualRoundCountPlayer2 = 0;
	
	public static String actualPlayer1;
	public static String actualPlayer2;
	
	public  enum Player {
        One, Two
    }
}

/*
 * One hangman word with its category, storing the word per language in upper case; getPassword
 * returns the text for a language code, with English as the fallback.
 */
package com.rennenia.hangman;

public class GameObject {
    private String category;
    private String password_pl;
    private String password_en;
    private String password_it;
    private String password_pt;
    private String password_es;
    private String password_fr;
    private String password_ru;
    
    private Category categoryRaw;

    /**
     * Four-language form: it leaves categoryRaw and the pt, es, fr and ru words null, so
     * getCategory and getPassword for those codes return null. Any null argument throws on
     * toUpperCase.
     */
    public GameObject(String category, String password_pl, String password_en,
            String password_it) {
        this.category = category.toUpperCase();
        this.password_en = password_en.toUpperCase();
        this.password_pl = password_pl.toUpperCase();
        this.password_it = password_it.toUpperCase();
    }

    public GameObject(Category category, String password_pl,
			String password_en, String password_it, String password_pt,
			String password_es, String password_fr, String password_ru) {
    	
    	this.categoryRaw = category;
        this.category = category.toString().toUpperCase();
        this.password_en = password_en.toUpperCase();
        this.password_pl = password_pl.toUpperCase();
        this.password_it = password_it.toUpperCase();
        this.password_pt = password_pt.toUpperCase();
        this.password_es = password_es.toUpperCase();
        this.password_fr = password_fr.toUpperCase();
        this.password_ru = password_ru.toUpperCase();
	}

	/**
	 * Matches the code case-insensitively, e.g. "ES" returns password_es; any code outside the six
	 * listed, such as "de", gets password_en.
	 */
	public String getPassword(String lang){
    	if(lang.equalsIgnoreCase("pl")){
    		return password_pl;
    	}else if(lang.equalsIgnoreCase("it")){
    		return password_it;
    	}else if(lang.equalsIgnoreCase("pt")){
    		return password_pt;
    	}else if(lang.equalsIgnoreCase("es")){
    		return password_es;
    	}else if(lang.equalsIgnoreCase("fr")){
    		return password_fr;
    	}else if(lang.equalsIgnoreCase("ru")){
    		return password_ru;
    	}else{
    		return password_en;
    	}
    }

    
    public String getCategoryString(){
    	return category;
    }
    
    /**
     * The enum value itself, while getCategoryString gives its upper-cased name.
     */
    public Category getCategory() {
		return categoryRaw;
	}
}

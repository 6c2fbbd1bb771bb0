/*
 * Turns a Category into the label shown for a language code, in capitals. getCategory picks a
 * per-language table by a case-insensitive match on pl, it, pt, es, fr or ru, and falls back to
 * the enum constant's name for any other code. The tables share one shape: a switch over six
 * categories that leaves an empty string for the rest.
 */
package com.rennenia.hangman;

public class CategoryLangGenerator {

    /**
     * lang must not be null, since equalsIgnoreCase is called on it. Example: getCategory("FR",
     * Category.Food) matches "fr", gets "Alimentation" and returns "ALIMENTATION";
     * getCategory("de", Category.Music) falls through to "Music" and returns "MUSIC".
     */
    public static String getCategory(String lang, Category category) {
        String cat_text = "";
        if (lang.equalsIgnoreCase("pl")) {
            cat_text = getCategoryPl(category);
        } else if (lang.equalsIgnoreCase("it")) {
            cat_text = getCategoryIt(category);
        } else if (lang.equalsIgnoreCase("pt")) {
            cat_text = getCategoryPt(category);
        } else if (lang.equalsIgnoreCase("es")) {
            cat_text = getCategoryEs(category);
        } else if (lang.equalsIgnoreCase("fr")) {
            cat_text = getCategoryFr(category);
        } else if (lang.equalsIgnoreCase("ru")) {
            cat_text = getCategoryRu(category);
        } else {
            // Used for English and any unknown code, so Everything and NULL only get a real label
            // here, as EVERYTHING and NULL.
            cat_text = category.toString();
        }
        // Upper-casing happens once here, so the tables can keep mixed case; String.toUpperCase
        // works on the default locale and also capitalises accented and Cyrillic letters, e.g.
        // "кино" becomes "КИНО".
        return cat_text.toUpperCase();
    }

    /**
     * Italian labels; like every table here it has no case for Everything or NULL.
     */
    private static String getCategoryIt(Category category) {
        String cat_text = "";
        switch (category) {
            case Animals:
                cat_text = "ANIMALI";
                break;

            case Cinema:
                cat_text = "CINEMA";
                break;

            case Food:
                cat_text = "CIBO";
                break;

            case Geography:
                cat_text = "GEOGRAFIA";
                break;

            case Music:
                cat_text = "MUSICA";
                break;

            case Sport:
                cat_text = "SPORT";
                break;

            // Everything and NULL land here, so getCategory("it", Category.Everything) returns an
            // empty label rather than a translation.
            default:
                break;
        }
        return cat_text;
    }

    /**
     * Polish labels in mixed case, capitalised later by getCategory, e.g. "Zwierzęta" becomes
     * "ZWIERZĘTA".
     */
    private static String getCategoryPl(Category category) {
        String cat_text = "";
        switch (category) {
            case Animals:
                cat_text = "Zwierzęta";
                break;

            case Cinema:
                cat_text = "Kino";
                break;

            case Food:
                cat_text = "Jedzenie";
                break;

            case Geography:
                cat_text = "Geografia";
                break;

            case Music:
                cat_text = "Muzyka";
                break;

            case Sport:
                cat_text = "Sport";
                break;

            default:
                break;
        }
        return cat_text;
    }

    /**
     * Portuguese labels; Food shares the text "Alimentos" with the Spanish table.
     */
    private static String getCategoryPt(Category category) {
        String cat_text = "";
        switch (category) {
            case Animals:
                cat_text = "Animais";
                break;

            case Cinema:
                cat_text = "Cinema";
                break;

            case Food:
                cat_text = "Alimentos";
                break;

            case Geography:
                cat_text = "Geografia";
                break;

            case Music:
                cat_text = "Música";
                break;

            case Sport:
                cat_text = "Esporte";
                break;

            default:
                break;
        }
        return cat_text;
    }

    /**
     * Spanish labels, with the same six cases and empty default as the other tables.
     */
    private static String getCategoryEs(Category category) {
        String cat_text = "";
        switch (category) {
            case Animals:
                cat_text = "Animales";
                break;

            case Cinema:
                cat_text = "Cine";
                break;

            case Food:
                cat_text = "Alimentos";
                break;

            case Geography:
                cat_text = "Geografía";
                break;

            case Music:
                cat_text = "Música";
                break;

            case Sport:
                cat_text = "Deporte";
                break;

            default:
                break;
        }
        return cat_text;
    }

    /**
     * French labels; Sport keeps the same spelling as the English name.
     */
    private static String getCategoryFr(Category category) {
        String cat_text = "";
        switch (category) {
            case Animals:
                cat_text = "Animaux";
                break;

            case Cinema:
                cat_text = "Cinéma";
                break;

            case Food:
                cat_text = "Alimentation";
                break;

            case Geography:
                cat_text = "Géographie";
                break;

            case Music:
                cat_text = "Musique";
                break;

            case Sport:
                cat_text = "Sport";
                break;

            default:
                break;
        }
        return cat_text;
    }

    /**
     * Russian labels, stored in lower case and capitalised only by getCategory.
     */
    private static String getCategoryRu(Category category) {
        String cat_text = "";
        switch (category) {
            case Animals:
                cat_text = "животные";
                break;

            case Cinema:
                cat_text = "кино";
                break;

            case Food:
                cat_text = "еда";
                break;

            case Geography:
                cat_text = "география";
                break;

            case Music:
                cat_text = "музыка";
                break;

            case Sport:
                cat_text = "спорт";
                break;

            default:
                break;
        }
        return cat_text;
    }
}

/*
 * Checks the plain-Java word and label tables without an Android host. It checks that GameObject
 * picks the password for a language code, that CategoryLangGenerator gives each category's label
 * in a language, and that GameObjectGenerator builds each category's word queue and the mixed
 * Everything queue.
 */
package com.rennenia.hangman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.function.Supplier;

public class RulesTest {

    @Test
    public void passwordsComeFromTheirLanguageColumnElseEnglish() {
        // The constructor takes the category and then seven columns in the order pl, en, it, pt,
        // es, fr, ru; each column holds its own code, so a lookup shows which column answered.
        GameObject object = new GameObject(Category.Food, "pl", "en", "it", "pt", "es", "fr", "ru");
        for (String lang : new String[] {"pl", "en", "it", "pt", "es", "fr", "ru"}) {
            // The result is the column in uppercase: "pl" comes back as "PL".
            assertEquals(lang.toUpperCase(), object.getPassword(lang));
        }
        // The code is matched regardless of case, and an unknown code such as "de" falls back to
        // the English column.
        assertEquals("PL", object.getPassword("PL"));
        assertEquals("EN", object.getPassword("de"));
    }

    @Test
    public void categoryLabelsFollowTheLanguageElseTheCategoryName() {
        assertEquals("ZWIERZĘTA", CategoryLangGenerator.getCategory("pl", Category.Animals));
        assertEquals("MUSICA", CategoryLangGenerator.getCategory("it", Category.Music));
        assertEquals("ESPORTE", CategoryLangGenerator.getCategory("pt", Category.Sport));
        assertEquals("ALIMENTOS", CategoryLangGenerator.getCategory("es", Category.Food));
        assertEquals("CINÉMA", CategoryLangGenerator.getCategory("fr", Category.Cinema));
        assertEquals("СПОРТ", CategoryLangGenerator.getCategory("ru", Category.Sport));
        assertEquals("GEOGRAPHY", CategoryLangGenerator.getCategory("en", Category.Geography));
    }

    @Test
    public void everyQueueHoldsEachWordOnceFreshOnEachCallAndEverythingMixesAllSix() {
        Map<Category, Supplier<Queue<GameObject>>> queues = new EnumMap<Category, Supplier<Queue<GameObject>>>(Category.class);
        queues.put(Category.Geography, GameObjectGenerator::getGeography);
        queues.put(Category.Food, GameObjectGenerator::getFood);
        queues.put(Category.Music, GameObjectGenerator::getMusic);
        queues.put(Category.Sport, GameObjectGenerator::getSport);
        queues.put(Category.Animals, GameObjectGenerator::getAnimals);
        queues.put(Category.Cinema, GameObjectGenerator::getCinema);
        for (Map.Entry<Category, Supplier<Queue<GameObject>>> entry : queues.entrySet()) {
            Queue<GameObject> words = entry.getValue().get();
            // A HashSet size of 30 means 30 distinct objects, so no word appears twice in one
            // category.
            assertEquals(30, new HashSet<GameObject>(words).size());
            while (!words.isEmpty()) {
                assertEquals(entry.getKey(), words.poll().getCategory());
            }
            // Polling emptied the first queue, yet a new call still gives 30, so each call builds
            // a new queue instead of handing back the drained one.
            assertEquals(30, entry.getValue().get().size());
        }
        Map<Category, Integer> mixed = new EnumMap<Category, Integer>(Category.class);
        Queue<GameObject> everything = GameObjectGenerator.getRandom();
        // Everything holds 180 distinct words, which is 6 categories times 30, and the count per
        // category shows it takes all 30 of each.
        assertEquals(180, new HashSet<GameObject>(everything).size());
        for (GameObject object : everything) {
            mixed.merge(object.getCategory(), 1, Integer::sum);
        }
        for (Category category : queues.keySet()) {
            assertEquals(Integer.valueOf(30), mixed.get(category));
        }
    }
}

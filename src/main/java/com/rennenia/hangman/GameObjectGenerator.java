/*
 * Holds six fixed word lists for a hangman game and hands them out either as shuffled queues or as
 * single random picks. Each list is a static array of GameObject rows that is built once when the
 * class loads, and nothing in this class assigns to those arrays afterwards. The six per-category
 * getters copy one array into a list, shuffle it and wrap it in a LinkedList queue, so every call
 * yields a fresh order that the caller can poll until it is empty. getRandom pools all six arrays
 * into one shuffled queue, and getSingleRandom returns one entry without building a list. Every
 * member is static, so no instance or setup call is needed before use.
 */
package com.rennenia.hangman;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

/**
 * The class keeps no per-game state: all data sits in the static arrays, and each getter builds
 * its result from scratch, so two callers never share a queue. The GameObject instances, however,
 * are the same objects on every call. A caller that polls or reorders its queue affects only its
 * own copy of the ordering, not the arrays or other callers.
 */
public class GameObjectGenerator {
	
	/**
	 * Each constructor call passes Category.Geography followed by seven strings for the same place
	 * name, in the same column order that every array below uses. The array holds 30 rows, and
	 * getSingleRandom uses this length as the index range for all six categories. Some entries are
	 * multi-word, such as "Buenos Aires", so the strings may contain spaces as well as letters.
	 */
	private static GameObject[] geography = {
			new GameObject(Category.Geography, "Amazonka", "Amazon", "Amazon", "Amazona", "Amazonas", "Amazone", "Амазонка"), 
			new GameObject(Category.Geography, "Nil", "Nile", "Nilo", "Nilo", "Nilo", "Nil", "Нил"), 
			new GameObject(Category.Geography, "Jangcy", "Yangtze", "Yangtze", "Yangtze", "Yangtze", "Yangtze", "Янцзы"), 
			new GameObject(Category.Geography, "Kongo", "Kongo", "Kongo", "Kongo", "Kongo", "Kongo", "Конго"), 
			new GameObject(Category.Geography, "Wiedeń", "Vienna", "Vienna", "Viena", "Viena", "Vienne", "Вена"), 
			new GameObject(Category.Geography, "Kabul", "Kabul", "Kabul", "Cabul", "Kabul", "Kaboul", "Кабул"), 
			new GameObject(Category.Geography, "Buenos Aires", "Buenos Aires", "Buenos Aires", "Buenos Aires", "Buenos Aires", "Buenos Aires", "Буэнос Айрес"), 
			new GameObject(Category.Geography, "Bruksela", "Brussels", "Bruxelles", "Bruxelas", "Bruselas", "Bruxelles", "Брюссель"),
			new GameObject(Category.Geography, "Sofia", "Sofia", "Sofia", "Sófia", "Sofía", "Sofia", "София"),
			new GameObject(Category.Geography, "Pekin", "Beijing", "Pechino", "Pequim", "Beijing", "Pékin", "Пекин"),
			new GameObject(Category.Geography, "Praga", "Prague", "Praga", "Praga", "Praga", "Prague", "Прага"),
			new GameObject(Category.Geography, "Waszyngton", "Washington", "Washington", "Washington", "Washington", "Washington", "Вашингтон"),
			new GameObject(Category.Geography, "Bagdad", "Baghdad", "baghdad", "Bagdá", "Bagdad", "Bagdad", "Багдад"),
			new GameObject(Category.Geography, "Rzym", "Rome", "Roma", "Roma", "Roma", "Rome", "Рим"),
			new GameObject(Category.Geography, "Budapeszt", "Budapest", "Budapest", "Budapeste", "Budapest", "Budapest", "Будапешт"),
			new GameObject(Category.Geography, "Abu Zabi", "Abu Dhabi", "Abu Dhabi", "Abu Dhabi", "Abu Dhabi", "Abu Dhabi", "Абу-Даби"),
			new GameObject(Category.Geography, "Londyn", "London", "Londra", "Londres", "Londres", "Londres", "Лондон"),
			new GameObject(Category.Geography, "Warszawa", "Warsaw", "Varsavia", "Varsóvia", "Varsovia", "Varsovie", "Варшава"),
			new GameObject(Category.Geography, "Berlin", "Berlin", "Berlino", "Berlim", "Berlín", "Berlin", "Берлин"),
			new GameObject(Category.Geography, "Himalaje", "Himalayas", "Himalaya", "Himalaia", "Himalaya", "Himalaya", "Гималаи"),
			new GameObject(Category.Geography, "Karpaty", "Carpathians", "Carpazi", "Cárpatos", "Cárpatos", "Carpates", "Карпаты"),
			new GameObject(Category.Geography, "Alpy", "Alps", "Alpi", "Alpes", "Alpes", "Alpes", "Альпы"),
			new GameObject(Category.Geography, "Karakorum", "Karakorum", "Karakorum", "Karakorum", "Karakorum", "Karakorum", "Каракорум"),
			new GameObject(Category.Geography, "Apeniny", "Apennines", "Appennini", "Apeninos", "Apeninos", "Apennins", "Апеннины"),
			new GameObject(Category.Geography, "Gobi", "Gobi", "Gobi", "Gobi", "Gobi", "Gobi", "Гоби"),
			new GameObject(Category.Geography, "Sahara", "Sahara", "Sahara", "Sahara", "Sáhara", "Sahara", "Сахара"),
			new GameObject(Category.Geography, "Bajkał", "Baikal", "Baikal", "Baikal", "Baikal", "Baïkal", "Байкал"),
			new GameObject(Category.Geography, "Morze Kaspijskie", "Caspian Sea", "Mar Caspio", "Mar Cáspio", "Mar Caspio", "Mer Caspienne", "Каспийское море"),
			new GameObject(Category.Geography, "Ontario", "Ontario", "Ontario", "Ontário", "Ontario", "Ontario", "Онтарио"),
			new GameObject(Category.Geography, "Michigan", "Michigan", "Michigan", "Michigan", "Michigan", "Michigan", "Мичиган")
	};
	
	/**
	 * Food rows follow the same layout with Category.Food and also number 30, matching geography's
	 * length. Entries mix single words and multi-word phrases and contain accented and non-Latin
	 * letters, so any letter guessing built on them meets more than plain A–Z. Capitalisation is
	 * not uniform: most rows are lower case, but a few start with a capital in the first column.
	 */
	private static GameObject[] food = {
			new GameObject(Category.Food, "pizza", "pizza", "pizza", "pizza", "pizza", "pizza", "пицца"),
			new GameObject(Category.Food, "spagetti", "spaghetti", "spaghetti", "espaguete", "espaguetis", "spaghetti", "спагетти"),
			new GameObject(Category.Food, "hamburger", "hamburger", "hamburger", "hambúrguer", "hamburguesa", "hamburger", "гамбургер"),
			new GameObject(Category.Food, "cheeseburger", "cheeseburger", "hamburger al formaggio", "cheeseburger", "hamburguesa con queso", "cheeseburger", "чизбургер"),
			new GameObject(Category.Food, "jajko", "egg", "uovo", "ovo", "huevo", "œuf", "яйцо"),
			new GameObject(Category.Food, "marchewka", "carrot", "carota", "cenoura", "zanahoria", "carotte", "морковь"),
			new GameObject(Category.Food, "ziemniak", "potato", "patata", "batata", "patata", "pomme de terre", "картофель"),
			new GameObject(Category.Food, "szynka", "ham", "prosciutto", "presunto", "jamón", "jambon", "ветчина"),
			new GameObject(Category.Food, "makaron", "pasta", "pasta", "pasta", "pasta", "pâte", "паста"),
			new GameObject(Category.Food, "piernik", "gingerbread", "pan di zenzero", "pão de especiarias", "pan de jengibre", "pain d épice", "имбирный пряник"),
			new GameObject(Category.Food, "krakersy", "crackers", "cracker", "bolachas", "galletas", "craquelins", "крекеры"),
			new GameObject(Category.Food, "żeberka", "ribs", "costolette", "costelas", "costillas", "côtes", "ребра"),
			new GameObject(Category.Food, "cytryna", "lemon", "limone", "limão", "limón", "citron", "лимон"),
			new GameObject(Category.Food, "morela", "apricot", "albicocca", "damasco", "albaricoque", "abricot", "абрикос"),
			new GameObject(Category.Food, "gruszka", "pear", "pera", "pereira", "pera", "poire", "груша"),
			new GameObject(Category.Food, "grejpfrut", "grapefruit", "pompelmo", "toranja", "pomelo", "pamplemousse", "грейпфрут"),
			new GameObject(Category.Food, "mango", "mango", "mango", "manga", "mango", "mangue", "манго"),
			new GameObject(Category.Food, "kiwi", "kiwi", "kiwi", "kiwi", "kiwi", "kiwi", "киви"),
			new GameObject(Category.Food, "pomarańcza", "orange", "arancione", "laranja", "naranja", "orange", "оранжевый"),
			new GameObject(Category.Food, "malina", "raspberry", "lampone", "framboesa", "frambuesa", "framboise", "малина"),
			new GameObject(Category.Food, "ananas", "pineapple", "ananas", "ananás", "piña", "ananas", "ананас"),
			new GameObject(Category.Food, "truskawka", "strawberry", "fragola", "morango", "fresa", "fraise", "клубника"),
			new GameObject(Category.Food, "arbuz", "watermelon", "anguria", "melancia", "sandía", "pastèque", "арбуз"), 
			new GameObject(Category.Food, "banan", "banana", "banana", "banana", "plátano", "banane", "банан"), 
			new GameObject(Category.Food, "ryba", "fish", "pesce", "peixe", "pescado", "poisson", "рыба"),
			new GameObject(Category.Food, "tuńczyk", "tuna", "tonno", "atum", "atún", "thon", "тунец"), 
			new GameObject(Category.Food, "wołowina", "beef", "manzo", "carne", "carne de res", "bœuf", "говядина"),
			new GameObject(Category.Food, "Pstrąg", "trout", "trota", "truta", "trucha", "truite", "форель"), 
			new GameObject(Category.Food, "Łosoś", "salmon", "salmone", "salmão", "salmón", "saumon", "лосось"),
			new GameObject(Category.Food, "Śledź", "herring", "aringa", "arenque", "arenque", "hareng", "сельдь") 
	};
	
	/**
	 * Music rows use Category.Music and number 30. In every row the first six strings are
	 * identical and only the seventh differs, so a change to a band or artist name has to be
	 * repeated across those six columns to keep the row consistent.
	 */
	private static GameObject[] music = {
			new GameObject(Category.Music, "Coldplay", "Coldplay", "Coldplay", "Coldplay", "Coldplay", "Coldplay", "Цолдплаы"),
			new GameObject(Category.Music, "Arctic Monkeys", "Arctic Monkeys", "Arctic Monkeys", "Arctic Monkeys", "Arctic Monkeys", "Arctic Monkeys", "Арцтиц Монкеыс"),
			new GameObject(Category.Music, "Daft Punk", "Daft Punk", "Daft Punk", "Daft Punk", "Daft Punk", "Daft Punk", "Дафт Пунк"),
			new GameObject(Category.Music, "Metallica", "Metallica", "Metallica", "Metallica", "Metallica", "Metallica", "Металлица"),
			new GameObject(Category.Music, "Michael Jackson", "Michael Jackson", "Michael Jackson", "Michael Jackson", "Michael Jackson", "Michael Jackson", "Майкл Джексон"),
			new GameObject(Category.Music, "Queen", "Queen", "Queen", "Queen", "Queen", "Queen", "королева"),
			new GameObject(Category.Music, "Louis Armstrong", "Louis Armstrong", "Louis Armstrong", "Louis Armstrong", "Louis Armstrong", "Louis Armstrong", "Луи Армстронг"),
			new GameObject(Category.Music, "Red Hot Chili Peppers", "Red Hot Chili Peppers", "Red Hot Chili Peppers", "Red Hot Chili Peppers", "Red Hot Chili Peppers", "Red Hot Chili Peppers", "Ред Хот Цхили Пепперс"),
			new GameObject(Category.Music, "ABBA", "ABBA", "ABBA", "ABBA", "ABBA", "ABBA", "АББА"),
			new GameObject(Category.Music, "Led Zeppelin", "Led Zeppelin", "Led Zeppelin", "Led Zeppelin", "Led Zeppelin", "Led Zeppelin", "Лед Зеппелин"),
			new GameObject(Category.Music, "Elton John", "Elton John", "Elton John", "Elton John", "Elton John", "Elton John", "Элтон Джон"),
			new GameObject(Category.Music, "Stevie Wonder", "Stevie Wonder", "Stevie Wonder", "Stevie Wonder", "Stevie Wonder", "Stevie Wonder", "Стиви Уандер"),
			new GameObject(Category.Music, "John Lennon", "John Lennon", "John Lennon", "John Lennon", "John Lennon", "John Lennon", "Джон Леннон"),
			new GameObject(Category.Music, "Pink Floyd", "Pink Floyd", "Pink Floyd", "Pink Floyd", "Pink Floyd", "Pink Floyd", "Пинк Флоыд"),
			new GameObject(Category.Music, "Lynyrd Skynyrd", "Lynyrd Skynyrd", "Lynyrd Skynyrd", "Lynyrd Skynyrd", "Lynyrd Skynyrd", "Lynyrd Skynyrd", "Лынырд Скынырд"),
			new GameObject(Category.Music, "Deep Purple", "Deep Purple", "Deep Purple", "Deep Purple", "Deep Purple", "Deep Purple", "Дееп Пурпле"),
			new GameObject(Category.Music, "Sex Pistols", "Sex Pistols", "Sex Pistols", "Sex Pistols", "Sex Pistols", "Sex Pistols", "Сеь Пистолс"),
			new GameObject(Category.Music, "Bob Marley", "Bob Marley", "Bob Marley", "Bob Marley", "Bob Marley", "Bob Marley", "Боб Марли"),
			new GameObject(Category.Music, "The Beatles", "The Beatles", "The Beatles", "The Beatles", "The Beatles", "The Beatles", "Тхе Беатлес"),
			new GameObject(Category.Music, "The Rolling Stones", "The Rolling Stones", "The Rolling Stones", "The Rolling Stones", "The Rolling Stones", "The Rolling Stones", "Тхе Роллинг Стонес"),
			new GameObject(Category.Music, "Bob Dylan", "Bob Dylan", "Bob Dylan", "Bob Dylan", "Bob Dylan", "Bob Dylan", "Боб Дилан"),
			new GameObject(Category.Music, "The Doors", "The Doors", "The Doors", "The Doors", "The Doors", "The Doors", "Тхе Доорс"),
			new GameObject(Category.Music, "Elvis Presley", "Elvis Presley", "Elvis Presley", "Elvis Presley", "Elvis Presley", "Elvis Presley", "Элвис Пресли"),
			new GameObject(Category.Music, "Jimi Hendrix", "Jimi Hendrix", "Jimi Hendrix", "Jimi Hendrix", "Jimi Hendrix", "Jimi Hendrix", "Джими Хендрикс"),
			new GameObject(Category.Music, "Pearl Jam", "Pearl Jam", "Pearl Jam", "Pearl Jam", "Pearl Jam", "Pearl Jam", "Пеарл Йам"),
			new GameObject(Category.Music, "Iron Maiden", "Iron Maiden", "Iron Maiden", "Iron Maiden", "Iron Maiden", "Iron Maiden", "Ирон Маиден"),
			new GameObject(Category.Music, "Aerosmith", "Aerosmith", "Aerosmith", "Aerosmith", "Aerosmith", "Aerosmith", "Аеросмитх"),
			new GameObject(Category.Music, "Kings of Leon", "Kings of Leon", "Kings of Leon", "Kings of Leon", "Kings of Leon", "Kings of Leon", "Короли Леона"),
			new GameObject(Category.Music, "Black Sabbath", "Black Sabbath", "Black Sabbath", "Black Sabbath", "Black Sabbath", "Black Sabbath", "Блацк Саббатх"),
			new GameObject(Category.Music, "Frank Sinatra", "Frank Sinatra", "Frank Sinatra", "Frank Sinatra", "Frank Sinatra", "Frank Sinatra", "Фрэнк Синатра")
	};
	
	/**
	 * Sport rows use Category.Sport and number 30, mixing sports, athletes, places and equipment.
	 * Capitalisation varies between rows, for example "Baseball" against "golf", so any comparison
	 * that must ignore case has to handle that itself.
	 */
	private static GameObject[] sport = {
			new GameObject(Category.Sport, "piłka nożna", "football", "calcio", "futebol", "fútbol", "football", "футбол"),
			new GameObject(Category.Sport, "rajdy samochodowe", "rallies", "rally", "comícios", "mítines", "rassemblements", "митинги"),
			new GameObject(Category.Sport, "koszykówka", "basketball", "pallacanestro", "basquetebol", "baloncesto", "basket ball", "баскетбол"),
			new GameObject(Category.Sport, "skoki narciarskie", "Ski Jumping", "Salto con gli sci", "Saltos de Esqui", "Salto de esquí", "Saut à ski", "прыжки с трамплина"),
			new GameObject(Category.Sport, "siatkówka", "volleyball", "pallavolo", "voleibol", "voleibol", "volley ball", "волейбол"),
			new GameObject(Category.Sport, "tenis", "tennis", "tennis", "tênis", "tenis", "tennis", "теннис"),
			new GameObject(Category.Sport, "golf", "golf", "golf", "golfe", "golf", "golf", "гольф"),
			new GameObject(Category.Sport, "igrzyska olimpijskie", "Olympics", "Olimpiadi", "Jogos Olímpicos", "Juegos Olímpicos", "Jeux olympiques", "Олимпийские игры"),
			new GameObject(Category.Sport, "Michael Jordan", "Michael Jordan", "Michael Jordan", "Michael Jordan", "Michael Jordan", "Michael Jordan", "Майкл Джордан"),
			new GameObject(Category.Sport, "Tiger Woods", "Tiger Woods", "Tiger Woods", "Tiger Woods", "Tiger Woods", "Tiger Woods", "Тайгер Вудс"),
			new GameObject(Category.Sport, "Michael Phelps", "Michael Phelps", "Michael Phelps", "Michael Phelps", "Michael Phelps", "Michael Phelps", "Майкл Фелпс"),
			new GameObject(Category.Sport, "Michael Schumacher", "Michael Schumacher", "Michael Schumacher", "Michael Schumacher", "Michael Schumacher", "Michael Schumacher", "Михаэль Шумахер"),
			new GameObject(Category.Sport, "Colin McRae", "Colin McRae", "Colin McRae", "Colin McRae", "Colin McRae", "Colin McRae", "Колин Макрей"),
			new GameObject(Category.Sport, "Ayrton Senna", "Ayrton Senna", "Ayrton Senna", "Ayrton Senna", "Ayrton Senna", "Ayrton Senna", "Айртон Сенна"),
			new GameObject(Category.Sport, "Sebastian Loeb", "Sebastian Loeb", "Sebastian Loeb", "Sebastian Loeb", "Sebastian Loeb", "Sébastien Loeb", "Себастьян Леб"),
			new GameObject(Category.Sport, "Mike Tyson", "Mike Tyson", "Mike Tyson", "Mike Tyson", "Mike Tyson", "Mike Tyson", "Майк Тайсон"),
			new GameObject(Category.Sport, "Michael Owen", "Michael Owen", "Michael Owen", "Michael Owen", "Michael Owen", "Michael Owen", "Майкл Оуэн"),
			new GameObject(Category.Sport, "Lionel Messi", "Lionel Messi", "Lionel Messi", "Lionel Messi", "Lionel Messi", "Lionel Messi", "Лионель Месси"),
			new GameObject(Category.Sport, "Usain Bolt", "Usain Bolt", "Usain Bolt", "Usain Bolt", "Usain Bolt", "Usain Bolt", "Усэйн Болт"),
			new GameObject(Category.Sport, "Łucznictwo", "archery", "tiro con l arco", "tiro com arco", "tiro al arco", "tir à larc", "стрельба из лука"),
			new GameObject(Category.Sport, "Baseball", "baseball", "baseball", "beisebol", "béisbol", "base ball", "бейсбол"),
			new GameObject(Category.Sport, "piłka", "ball", "palla", "bola", "bola", "balle", "мяч"),
			new GameObject(Category.Sport, "basen", "pool", "piscina", "piscina", "piscina", "piscine", "бассейн"),
			new GameObject(Category.Sport, "stadion", "stadium", "stadio", "estádio", "estadio", "stade", "стадион"),
			new GameObject(Category.Sport, "tor wyścigowy", "racetrack", "pista", "pista de corridas", "Pista", "piste", "ипподром"),
			new GameObject(Category.Sport, "kort", "tennis court", "campo da tennis", "quadra de tênis", "pista de tenis", "court de tennis", "теннисный корт"),
			new GameObject(Category.Sport, "Jenson Button", "Jenson Button", "Jenson Button", "Jenson Button", "Jenson Button", "Jenson Button", "Дженсон Баттон"), 
			new GameObject(Category.Sport, "Sebastian Vettel", "Sebastian Vettel", "Sebastian Vettel", "Sebastian Vettel", "Sebastian Vettel", "Sebastian Vettel", "Себастьян Феттель"), 
			new GameObject(Category.Sport, "trener", "coach", "allenatore", "treinador", "entrenador", "entraîneur", "тренер"),
			new GameObject(Category.Sport, "zawodnik", "player", "giocatore", "jogador", "jugador", "joueur", "игрок")
	};
	
	/**
	 * Animal rows use Category.Animals and number 30, the same count as the other arrays. This
	 * shared length is what keeps getSingleRandom's single index valid for this array too.
	 */
	private static GameObject[] animals = {	
			new GameObject(Category.Animals, "Chomik", "hamster", "criceto", "criceto", "hámster", "hamster", "хомяк"),
			new GameObject(Category.Animals, "Pies", "dog", "cane", "cão", "perro", "chien", "собака"),
			new GameObject(Category.Animals, "Kot", "cat", "gatto", "gato", "gato", "chat", "кошка"),
			new GameObject(Category.Animals, "Mysz", "mouse", "mouse", "mouse", "ratón", "souris", "мышь"),
			new GameObject(Category.Animals, "Niedźwiedź", "bear", "Orso", "suportar", "soportar", "Ours", "нести"),
			new GameObject(Category.Animals, "Wilk", "wolf", "lupo", "lobo", "lobo", "loup", "волк"), 
			new GameObject(Category.Animals, "Gepard", "cheetah", "ghepardo", "leopardo", "guepardo", "guépard", "гепард"),
			new GameObject(Category.Animals, "Lis", "fox", "volpe", "raposa", "zorro", "renard", "лиса"), 
			new GameObject(Category.Animals, "Panda", "panda", "panda", "panda", "panda", "panda", "панда"),
			new GameObject(Category.Animals, "Lemur", "lemur", "lemure", "lémure", "lémur", "maki", "лемур"),
			new GameObject(Category.Animals, "Krokodyl", "crocodile", "Crocodile", "crocodilo", "cocodrilo", "crocodile", "крокодил"), 
			new GameObject(Category.Animals, "Jaszczurka", "lizard", "lucertola", "lagarto", "lagarto", "lézard", "ящерица"), 
			new GameObject(Category.Animals, "Kameleon", "chameleon", "camaleonte", "camaleão", "camaleón", "caméléon", "хамелеон"), 
			new GameObject(Category.Animals, "Żółw", "turtle", "tartaruga", "tartaruga", "tortuga", "tortue", "черепаха"), 
			new GameObject(Category.Animals, "Chrząszcz", "beetle", "scarafaggio", "besouro", "escarabajo", "coléoptère", "жук"),
			new GameObject(Category.Animals, "Jastrząb", "hawk", "falco", "falcão", "halcón", "faucon", "ястреб"),
			new GameObject(Category.Animals, "Lew", "lion", "leone", "leão", "león", "lion", "лев"), 
			new GameObject(Category.Animals, "Nosorożec", "rhino", "rinoceronte", "rinoceronte", "rinoceronte", "rhinocéros", "носорог"), 
			new GameObject(Category.Animals, "Kangur", "kangaroo", "canguro", "canguru", "canguro", "kangourou", "кенгуру"), 
			new GameObject(Category.Animals, "Leniwiec", "Sloth", "bradipo", "preguiça", "pereza", "Paresseux", "Двупалый ленивец"), 
			new GameObject(Category.Animals, "Delfin", "dolphin", "delfino", "golfinho", "delfín", "dauphin", "дельфин"), 
			new GameObject(Category.Animals, "Pingwin", "penguin", "pinguino", "pinguim", "pingüino", "manchot", "пингвин"), 
			new GameObject(Category.Animals, "Słoń", "elephant", "elefante", "elefante", "elefante", "Éléphant", "слон"), 
			new GameObject(Category.Animals, "Tygrys", "tiger", "tigre", "tigre", "tigre", "tigre", "тигр"), 
			new GameObject(Category.Animals, "Salamandra", "salamander", "salamandra", "salamandra", "salamandra", "salamandre", "саламандра"), 
			new GameObject(Category.Animals, "Żaba", "frog", "rana", "sapo", "rana", "grenouille", "лягушка"), 
			new GameObject(Category.Animals, "Grzechotnik", "rattlesnake", "serpente a sonagli", "cascavel", "serpiente de cascabel", "crotale", "гремучая змея"), 
			new GameObject(Category.Animals, "Kurczak", "chicken", "pollo", "frango", "pollo", "poulet", "курица"), 
			new GameObject(Category.Animals, "Pająk", "spider", "ragno", "aranha", "araña", "araignée", "паук"),
			new GameObject(Category.Animals, "Rekin", "shark", "squalo", "tubarão", "tiburón", "requin", "акула")
	};
	
	/**
	 * Cinema rows use Category.Cinema and number 30. They include the longest entries in the
	 * class, such as multi-word film titles, so this category produces the longest words to guess.
	 */
	private static GameObject[] cinema = {
			new GameObject(Category.Cinema, "Skazani na Shawshank", "The Shawshank Redemption", "Le ali della libertà", "Um Sonho de Liberdade", "Cadena perpetua", "Les évadés", "Побег из Шоушенка"),
			new GameObject(Category.Cinema, "Ojciec chrzestny", "godfather", "padrino", "Padrinho", "Padrino", "Parrain", "крестный отец"),
			new GameObject(Category.Cinema, "Zielona mila", "The Green Mile", "il miglio verde", "The Green Mile", "La milla verde", "La ligne verte", "Зеленая миля"),
			new GameObject(Category.Cinema, "Forrest Gump", "Forrest Gump", "Forrest Gump", "Forrest Gump", "Forrest Gump", "Forrest Gump", "Форрест Гамп"),
			new GameObject(Category.Cinema, "Pulp Fiction", "Pulp Fiction", "Pulp Fiction", "Pulp Fiction", "Pulp Fiction", "Pulp Fiction", "Криминальное чтиво"),
			new GameObject(Category.Cinema, "Chłopcy z ferajny", "Goodfellas", "Quei bravi ragazzi", "Goodfellas", "Uno de los nuestros", "Goodfellas", "Славные парни"),
			new GameObject(Category.Cinema, "Johnny Depp", "Johnny Depp", "Johnny Depp", "Johnny Depp", "Johnny Depp", "Johnny Depp", "Джонни Депп"),
			new GameObject(Category.Cinema, "Leonardo DiCaprio", "Leonardo DiCaprio", "Leonardo DiCaprio", "Leonardo DiCaprio", "Leonardo DiCaprio", "Leonardo DiCaprio", "Леонардо Ди Каприо"),
			new GameObject(Category.Cinema, "Tom Hanks", "Tom Hanks", "Tom Hanks", "Tom Hanks", "Tom Hanks", "Tom Hanks", "Том Хэнкс"),
			new GameObject(Category.Cinema, "Brad Pitt", "Brad Pitt", "Brad Pitt", "Brad Pitt", "Brad Pitt", "Brad Pitt", "Брэд Питт"),
			new GameObject(Category.Cinema, "Robert De Niro", "Robert De Niro", "Robert De Niro", "Robert De Niro", "Robert De Niro", "Robert De Niro", "Роберт Де Ниро"),
			new GameObject(Category.Cinema, "Morgan Freeman", "Morgan Freeman", "Morgan Freeman", "Morgan Freeman", "Morgan Freeman", "Morgan Freeman", "Морган Фримен"), 
			new GameObject(Category.Cinema, "Helena Bonham Carter", "Helena Bonham Carter", "Helena Bonham Carter", "Helena Bonham Carter", "Helena Bonham Carter", "Helena Bonham Carter", "Хелена Бонэм Картер"),
			new GameObject(Category.Cinema, "Angelina Jolie", "Angelina Jolie", "Angelina Jolie", "Angelina Jolie", "Angelina Jolie", "Angelina Jolie", "Анджелина Джоли"), 
			new GameObject(Category.Cinema, "Natalie Portman", "Natalie Portman", "Natalie Portman", "Natalie Portman", "Natalie Portman", "Natalie Portman", "Натали Портман"),
			new GameObject(Category.Cinema, "Keira Knightley", "Keira Knightley", "Keira Knightley", "Keira Knightley", "Keira Knightley", "Keira Knightley", "Кира Найтли"),
			new GameObject(Category.Cinema, "Stanley Kubrick", "Stanley Kubrick", "Stanley Kubrick", "Stanley Kubrick", "Stanley Kubrick", "Stanley Kubrick", "Стэнли Кубрик"),
			new GameObject(Category.Cinema, "Christopher Nolan", "Christopher Nolan", "Christopher Nolan", "Christopher Nolan", "Christopher Nolan", "Christopher Nolan", "Кристофер Нолан"),
			new GameObject(Category.Cinema, "Tim Burton", "Tim Burton", "Tim Burton", "Tim Burton", "Tim Burton", "Tim Burton", "Тим Бертон"),
			new GameObject(Category.Cinema, "Clint Eastwood", "Clint Eastwood", "Clint Eastwood", "Clint Eastwood", "Clint Eastwood", "Clint Eastwood", "Клинт Иствуд"),
			new GameObject(Category.Cinema, "Hans Zimmer", "Hans Zimmer", "Hans Zimmer", "Hans Zimmer", "Hans Zimmer", "Hans Zimmer", "Ханс Циммер"),
			new GameObject(Category.Cinema, "John Williams", "John Williams", "John Williams", "John Williams", "John Williams", "John Williams", "Джон Уильямс"),
			new GameObject(Category.Cinema, "Gra o tron", "Game of Thrones", "Game of Thrones", "Game of Thrones", "Juego de tronos", "Game of Thrones", "Игра престолов"),
			new GameObject(Category.Cinema, "Breaking Bad", "Breaking Bad", "Breaking Bad", "Breaking Bad", "Breaking Bad", "Breaking Bad", "Во все тяжкие"), 
			new GameObject(Category.Cinema, "Kompania braci", "Band of Brothers", "band of Brothers", "Band of Brothers", "Hermanos de sangre", "Frères d armes", "Братья по оружию"),
			new GameObject(Category.Cinema, "Szeregowiec Ryan", "Saving Private Ryan", "Salvate il soldato Ryan", "O Resgate do Soldado Ryan", "Salvar al soldado Ryan", "Saving Private Ryan", "Спасти рядового Райана"),
			new GameObject(Category.Cinema, "Gladiator", "gladiator", "gladiatore", "Gladiador", "Gladiador", "Gladiateur", "гладиатор"),
			new GameObject(Category.Cinema, "Mechaniczna pomarańcza", "A Clockwork Orange", "A Clockwork Orange", "Laranja Mecânica", "La naranja mecánica", "A Clockwork Orange", "Заводной апельсин"),
			new GameObject(Category.Cinema, "Edward Nożycoręki", "Edward Scissorhands", "Edward mani di forbice", "Edward Mãos de Tesoura", "Edward Scissorhands", "Edward aux mains d argent", "Эдвард руки-ножницы"),
			new GameObject(Category.Cinema, "Milczenie owiec", "Silence of the Lambs", "il silenzio degli innocenti", "O Silêncio dos Inocentes", "El silencio de los corderos", "Silence des agneaux", "Молчание ягнят")
	};
	
	 
	/**
	 * Returns all 30 geography rows in a new random order as a queue that the caller owns.
	 */
	public static Queue<GameObject> getGeography(){
		// The references are copied into a new ArrayList before shuffling so that the static array
		// keeps its declared order. A shuffled list view over the array itself would reorder the
		// shared source for every later caller.
		List<GameObject> passwords = new ArrayList<GameObject>();
		// Copies references one by one. The GameObject instances are shared with the array and are
		// not duplicated.
		for(int i =0; i<geography.length; i++){
			passwords.add(geography[i]);
		}
		// Collections.shuffle uses its own default random source, so two consecutive calls almost
		// surely return different orders of the same 30 rows.
		Collections.shuffle(passwords);
		// The LinkedList copy keeps the shuffled list's iteration order, so the first poll()
		// returns element 0 of the shuffled list. After 30 polls the queue is empty and poll()
		// returns null.
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}
	
	/**
	 * Same pattern over the food array: a new 30-entry queue per call, while the food array itself
	 * stays in its declared order.
	 */
	public static Queue<GameObject> getFood(){
		List<GameObject> passwords = new ArrayList<GameObject>();
		for(int i =0; i<food.length; i++){
			passwords.add(food[i]);
		}
		// Shuffling the copy rather than the array means repeated calls start from the same
		// declared order each time, and each result is an independent permutation of it.
		Collections.shuffle(passwords);
		// Wrapping the list in a queue lets the caller take entries with poll(), so within one
		// queue no food row is served twice until the caller asks for a new queue.
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}
	
	/**
	 * Builds a fresh shuffled queue of the 30 music rows. Each call allocates a new list and a new
	 * queue, and the music array is only read.
	 */
	public static Queue<GameObject> getMusic(){
		List<GameObject> passwords = new ArrayList<GameObject>();
		for(int i =0; i<music.length; i++){
			passwords.add(music[i]);
		}
		// After this shuffle any music row can come first; the declared order has no influence on
		// which one the caller sees first.
		Collections.shuffle(passwords);
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}
	
	/**
	 * Builds a fresh shuffled queue of the 30 sport rows, following the same copy, shuffle and
	 * wrap steps as the other category getters.
	 */
	public static Queue<GameObject> getSport(){
		List<GameObject> passwords = new ArrayList<GameObject>();
		for(int i =0; i<sport.length; i++){
			passwords.add(sport[i]);
		}
		// A caller that wants a repeatable order cannot get one here, because the shuffle draws on
		// the library's own unseeded random source.
		Collections.shuffle(passwords);
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}
	
	/**
	 * Builds a fresh shuffled queue of the 30 animal rows. The returned queue holds the same
	 * GameObject instances as the animals array.
	 */
	public static Queue<GameObject> getAnimals(){
		List<GameObject> passwords = new ArrayList<GameObject>();
		for(int i =0; i<animals.length; i++){
			passwords.add(animals[i]);
		}
		// The shuffle runs on the copied list, so concurrent or repeated calls never disturb each
		// other's ordering.
		Collections.shuffle(passwords);
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}
	
	/**
	 * Builds a fresh shuffled queue of the 30 cinema rows. This is the last of the six
	 * per-category getters, and each mirrors one static array.
	 */
	public static Queue<GameObject> getCinema(){
		List<GameObject> passwords = new ArrayList<GameObject>();
		for(int i =0; i<cinema.length; i++){
			passwords.add(cinema[i]);
		}
		Collections.shuffle(passwords);
		// The queue is created from the already shuffled list, so polling simply walks that
		// permutation from front to back.
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}
	
	/**
	 * Picks one entry by drawing a category first and then an index, without copying or shuffling
	 * any array. With all six arrays at 30 rows, each of the 180 entries has probability 1/6 ×
	 * 1/30 = 1/180. Successive calls are independent, so the same entry can come back twice in a
	 * row.
	 */
	public static GameObject getSingleRandom(){
		// Starts as null and is set by whichever switch case runs.
		GameObject object = null;
		// A new Random is created on every call, seeded by the library default.
		Random r = new Random();
		// nextInt(6) returns 0 to 5 inclusive, one value per case below, in the order geography,
		// food, music, sport, animals, cinema.
		int rndCat = r.nextInt(6);
		// One index is drawn from geography's length and used for whichever array the category
		// draw selects. It stays in range only while every array has at least as many rows as
		// geography; all six hold 30 now. If geography alone grew to 31 rows, an index of 30 could
		// reach food[30] and throw ArrayIndexOutOfBoundsException.
		int rndPassword = r.nextInt(geography.length);
		// Maps the two draws to one row; for example, rndCat 3 with rndPassword 12 returns
		// sport[12].
		switch(rndCat){
		case 0:
			object = geography[rndPassword];
			break;
		case 1:
			object = food[rndPassword];
			break;
		case 2:
			object = music[rndPassword];
			break;
		case 3:
			object = sport[rndPassword];
			break;
		case 4:
			object = animals[rndPassword];
			break;
		case 5:
			object = cinema[rndPassword];
			break;
		// This branch cannot run, because nextInt(6) never returns a value outside 0 to 5; it is
		// the only path on which object would stay null.
		default:
			break;	
		}
		// Returns the shared GameObject instance from the static array, not a copy.
		return object;
	}
	
	/**
	 * Pools every category into one queue of 180 entries (6 × 30) in random order, so a caller can
	 * play across all categories without repeats until the queue empties.
	 */
	public static Queue<GameObject> getRandom(){
		List<GameObject> passwords = new ArrayList<GameObject>();
		// One counter is declared here and reset to 0 at the start of each of the six loops.
		int i;
		// The order in which the arrays are appended does not matter for the result, because the
		// shuffle below reorders the whole pooled list.
		for(i =0; i<geography.length; i++){
			passwords.add(geography[i]);
		}
		for(i =0; i<food.length; i++){
			passwords.add(food[i]);
		}
		for(i =0; i<music.length; i++){
			passwords.add(music[i]);
		}
		for(i =0; i<sport.length; i++){
			passwords.add(sport[i]);
		}
		for(i =0; i<animals.length; i++){
			passwords.add(animals[i]);
		}
		for(i =0; i<cinema.length; i++){
			passwords.add(cinema[i]);
		}
		// Shuffling once after pooling, rather than shuffling each category and then
		// concatenating, lets any category appear at any position. For example, the first poll may
		// return a cinema row even though cinema was appended last.
		Collections.shuffle(passwords);
		// Unlike getSingleRandom, this queue never serves an entry twice. After all 180 polls it
		// is empty, and the caller needs a new queue to continue.
		Queue<GameObject> queue = new LinkedList<GameObject>(passwords);
		return queue;
	}

}

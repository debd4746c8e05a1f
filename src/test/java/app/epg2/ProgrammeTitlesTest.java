package app.epg2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import oc.ChannelNumber;
import testing.Guide;
import testing.LocalServer;

/**
 * A loaded programme's title gives season and episode, and its description's credit lines
 * (read in a Russian locale, the language they are written in) give directors and actors apart,
 * dotted labels and a decimal rating included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class ProgrammeTitlesTest {
    @Test
    public void titleAndCreditsParsedFromLoadedGuide() throws Exception {
        try (LocalServer server = new LocalServer()) {
            Guide.serveAccount(server, new String[][]{{"Films", "films.id", "0"}});
            server.put("/epgPath", Guide.xmltv(Guide.channel("films.id", "Films", "http://127.0.0.1/f.png"),
                    Guide.programme("films.id", -30, 30, "Доктор Кто, S02E05",
                            "Режиссер: Иван Петров. В ролях: Анна Иванова, Борис Смирнов и др. Жанр: драма. Путешествие во времени."),
                    // a credit line without names adds none
                    Guide.programme("films.id", 30, 90, "Новости", "В ролях: . Итоги дня."),
                    // dotted labels and a decimal rating end no sentence; a line break before a digit does
                    Guide.programme("films.id", 90, 150, "Ток-шоу", "Вед.: Мария Белова. Реж.: Олег Серов. Рейтинг кинопоиска: 7.8. Беседа\n2015 г"),
                    // the last line gives year and genres, the description's closing "." too
                    Guide.programme("films.id", 150, 210, "Кино", "Фильм о море. Франция, США, 2010 драма."),
                    // an ordinal episode, a season marker after the title and the episode title after a spaced hyphen
                    Guide.programme("films.id", 210, 270, "Доктор-Кто 2 сез - Пилот, 3я серия", null)));
            Guide.storeAccounts(server);
            testing.Launch.mainActivity();
            ChannelNumber film = Guide.awaitNow("Films");
            assertEquals("Доктор Кто", film.title);
            assertEquals(2, film.season);
            assertEquals(5, film.episode);
            assertEquals(List.of("Иван Петров"), film.directors());
            assertEquals(List.of("Анна Иванова", "Борис Смирнов"), film.actors());
            assertEquals(List.of("драма"), film.genres());
            assertEquals("Путешествие во времени.", film.description);
            ChannelNumber talk = app.epg.EpgRepository.findProgramAt(System.currentTimeMillis() + 120 * 60000L, Guide.channel("Films"));
            assertEquals(List.of("Олег Серов"), talk.directors());
            assertEquals(List.of("Мария Белова"), talk.actors());
            assertEquals(7.8, talk.rating, 0.0);
            assertEquals("Беседа.", talk.description);
            assertEquals(2015, talk.year);
            ChannelNumber movie = app.epg.EpgRepository.findProgramAt(System.currentTimeMillis() + 180 * 60000L, Guide.channel("Films"));
            assertEquals(List.of("драма"), movie.genres());
            assertEquals(2010, movie.year);
            assertEquals("Фильм о море.", movie.description);
            ChannelNumber pilot = app.epg.EpgRepository.findProgramAt(System.currentTimeMillis() + 240 * 60000L, Guide.channel("Films"));
            assertEquals("Доктор-Кто", pilot.title);
            assertEquals("Пилот", pilot.episodeTitle);
            assertEquals(2, pilot.season);
            assertEquals(3, pilot.episode);
        }
    }
}

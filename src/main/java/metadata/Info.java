package metadata;

import java.util.List;

/** The descriptive part of a media record: about text and credit lists. */
public class Info {
    public String about;
    public List<String> genres;
    public List<String> countries;
    public List<String> cast;
    public List<String> directors;
    public int year;
}

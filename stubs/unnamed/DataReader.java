package unnamed;

/*
 * Stands in for media3's Ogg StreamReader as a seeker is made for one (StreamTracker keeps it as
 * its owner): the reader of one logical stream's packets.
 */
public interface DataReader {
}

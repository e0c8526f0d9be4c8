package w1;

/**
 * Stand-in for Mobile Ads' initialisation listener, under the name the app's files give it.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}

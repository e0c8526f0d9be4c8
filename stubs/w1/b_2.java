package w1;

/**
 * Stand-in for Mobile Ads' initialisation status, under the name the app's files give it.
 */
public class b_2 {
}

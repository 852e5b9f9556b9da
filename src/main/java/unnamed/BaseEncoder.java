package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Writes a number in the base of an alphabet whose order is shuffled by a salt, left-padded with
 * the alphabet's zero digit to a minimum length. The same salt always gives the same code.
 */
public class BaseEncoder {
    private final String alphabet;
    private final int minLength;

    public BaseEncoder(String salt, int minLength, String alphabet) {
        List<Character> digits = new ArrayList<Character>();
        for (char c : alphabet.toCharArray()) {
            digits.add(c);
        }
        Collections.shuffle(digits, new Random(salt.hashCode()));
        StringBuilder sb = new StringBuilder();
        for (Character c : digits) {
            sb.append(c);
        }
        this.alphabet = sb.toString();
        this.minLength = minLength;
    }

    public String encode(int number) {
        int base = alphabet.length();
        long value = number & 0xFFFFFFFFL;
        StringBuilder sb = new StringBuilder();
        do {
            sb.insert(0, alphabet.charAt((int) (value % base)));
            value /= base;
        } while (value > 0);
        while (sb.length() < minLength) {
            sb.insert(0, alphabet.charAt(0));
        }
        return sb.toString();
    }
}

/*
 * Does arithmetic in the integers mod 929 using a table of powers of 3 and a table of their
 * discrete logarithms, so that multiply and inverse become table lookups. Arguments must already
 * lie in 0..928.
 */
package unnamed;

public final class Gf929Field {
    public static final Gf929Field INSTANCE = new Gf929Field();

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    public final int multiply(int a, int b) {
        // Example: multiply(3, 9) adds logs 1 and 2 and returns powers[3] = 27. Zero operands are
        // handled first because logs[0] has no meaning.
        int result = (a == 0 || b == 0) ? 0 : powers[((logs[a] + logs[b]) % 928)];
        return result;
    }

    public final int inverse(int a) {
        if (a != 0) {
            // 3^(928 - log a) times 3^(log a) equals 3^928 = 1, so this is the inverse.
            return powers[928 - logs[a]];
        } else {
            throw new ArithmeticException();
        }
    }

    public Gf929Field() {
        int value = 1;

        int index;
        int index2;
        // powers of 3 modulo 929 and their discrete logarithms
        for(index = 0; index < 929; ++index) {
            powers[index] = value;
            value = value * 3 % 929;
        }

        // The loop stops at 928 because powers[928] is 1 again and would overwrite logs[1] = 0
        // with 928.
        for(index = 0; index < 928; ++index) {
            index2 = powers[index];
            logs[index2] = index;
        }

        zero = new TokenCache(this,
                new int[]{0});
        one = new TokenCache(this,
                new int[]{1});
    }

    public final int[] powers = new int[929];

    public final int[] logs = new int[929];

    public final TokenCache zero;

    public final TokenCache one;

}

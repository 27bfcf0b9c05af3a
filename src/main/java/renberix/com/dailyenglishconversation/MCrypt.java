package renberix.com.dailyenglishconversation;

/**
 * Holds no key and decodes nothing: the project does not decode its hidden strings. Every call
 * throws, and HelloJni keeps its own fallbacks.
 */
public class MCrypt {
	public byte[] encrypt(String text) throws Exception {
		throw new Exception("MCrypt holds no key");
	}

	public byte[] decrypt(String code) throws Exception {
		throw new Exception("MCrypt holds no key");
	}
}

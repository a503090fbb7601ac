package oracle.cluster.mgmtcommon;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**This class is used to generate the passwd
 * 
 *
 */
public class MgmtCredentials {
	private String m_uname;
	private char[] m_pass;

	private static final String PASSWD_ALGORITHM = "SHA1PRNG";

  private static final int PASSWORD_LENGTH = 30;
  private static final String UPPERCASE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String LOWERCASE_CHARS = "abcdefghijklmnopqrstuvwxyz";
  private static final String NUMERIC_CHARS = "0123456789";
  private static final String SPECIAL_CHARS = "#$_";
  
	public MgmtCredentials(String user) {
	  m_uname = user;
		m_pass = GetNewPass();
  }

	public MgmtCredentials(String uname, char[] pass) {
		m_uname = uname;
		// The caller's array is stored as is, not copied, so changes through either reference are
		// seen by both.
		m_pass = pass;
	}

	public String getUserName(){
		return m_uname;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public char[] getPass(){
		return m_pass;
	}

  private char[] initChars() {
    StringBuffer charSet = new StringBuffer();
    // Letters must stay at the front. GetNewPass draws the first character from the leading 26 +
    // 26 = 52 entries. The full set has 52 + 10 + 3 = 65 characters.
    charSet.append(UPPERCASE_CHARS);
    charSet.append(LOWERCASE_CHARS);
    charSet.append(NUMERIC_CHARS);
    charSet.append(SPECIAL_CHARS);
    return charSet.toString().toCharArray();
	}
  
  /**
   * Creates passwords with upper case characters contained in the UPPERCASE_CHARS constant 
   * and lower case characters contained in the LOWERCASE_CHARS constant, numbers contained 
   * in the NUMERIC_CHARS constant and special characters contained in the SPECIAL_CHARS constant.
   * The password will be exactly the length specified by the PASSWORD_LENGTH constant. 
   * The first character will be a letter, and there will be no restrictions on what remains.
   */
	private char[] GetNewPass() {
    char[] chars = initChars();
  
		Random r = getRandomInstance();
		int i = 0;
		char[] password = new char[PASSWORD_LENGTH];

    // First character (always a letter)
    password[i++] = chars[r.nextInt(UPPERCASE_CHARS.length() + LOWERCASE_CHARS.length())];
    
    // Subsequent characters (anything)
    while (i < PASSWORD_LENGTH) {
      // Each remaining position is drawn from all 65 characters, so the 30-character result may
      // lack digits or special characters.
      password[i++] = chars[r.nextInt(chars.length)];
    }
    
		return password;
	}

  private Random getRandomInstance() {
    try {
      // If SHA1PRNG is unavailable, this falls back to the default SecureRandom, so the generator
      // is always a SecureRandom.
      return SecureRandom.getInstance(PASSWD_ALGORITHM);
    } catch (NoSuchAlgorithmException nsae) {
      return new SecureRandom();
    }
  }
}

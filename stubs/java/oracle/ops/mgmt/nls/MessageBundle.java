/*
 * Stand-in for the host's MessageBundle (message texts of a facility). Not the real class: only
 * what the project's code uses. Reads the project's own ListResourceBundle for the facility, whose
 * entries are String[3] {message, cause, action}.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageBundle
{
  private final String m_facility;
  private final ResourceBundle m_bundle;
  private final Locale m_locale;

  private MessageBundle(String facility, Locale locale)
  {
    m_facility = facility;
    m_locale = locale;
    m_bundle = ResourceBundle.getBundle("oracle.cluster.mgmtca.resources." + facility + "Msg", locale);
  }

  public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility)
  {
    return getMessageBundle(facility, Locale.getDefault());
  }

  public static MessageBundle getMessageBundle(MessageBundleList.FacilityList facility, Locale locale)
  {
    return new MessageBundle(facility.name(), locale);
  }

  public static MessageBundle getMessageBundle(String facility, Locale locale)
  {
    return getMessageBundle(MessageBundleList.FacilityList.valueOf(facility), locale);
  }

  /** The message text; with withId it starts with its id, as in "MGTCA-1116 : text". */
  public String getMessage(String id, boolean withId)
  {
    return getMessageFields(id, withId, 0);
  }

  /** The message text filled with args by MessageFormat. */
  public String getMessage(String id, boolean withId, Object[] args)
  {
    if (args == null)
      return getMessage(id, withId);
    String text = new MessageFormat(field(id, 0), m_locale).format(args);
    return withId ? prefix(id) + text : text;
  }

  /** One field of the entry as written: 0 message, 1 cause, 2 action. */
  public String getMessageFields(String id, boolean withId, int field)
  {
    String text = field(id, field);
    return withId ? prefix(id) + text : text;
  }

  private String field(String id, int field)
  {
    return ((String[]) m_bundle.getObject(id))[field];
  }

  private String prefix(String id)
  {
    return m_facility.toUpperCase(Locale.ROOT) + "-" + id + " : ";
  }
}

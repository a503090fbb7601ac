package oracle.cluster.mgmtcommon;

import java.util.Date;
import java.util.Locale;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;

/**
 * Defines the management database exception class.
 * This is the parent exception class for all MgmtDB exceptions
 * This class is used to store error messages at runtime
 *
 */
public class MgmtDBException extends Exception
{
    private static final long serialVersionUID = 1L;
    
    protected Object []m_Args = null;
    protected String[] m_Msgs = null;
    protected String m_Key = null;
    protected String m_ErrorCode = null;
    protected MessageBundleList.FacilityList m_Facility =null;
    protected Date m_timestamp;


    /**
     * No key is set, so getLocalizedMessage returns null.
     */
    protected MgmtDBException()
    {
        m_timestamp = new Date();
        
    } 

    /**
     * Constructor to aid in getting appropriate message from the bundle based on the key.
     * 
     * @param key     MessageKey to get the message
     */
    public MgmtDBException(String key)
    {
    	// The facility comes from MgmtDBModule, so loadModule must have run before this
    	// constructor is used.
    	this(key,getFacility());
    }

    public MgmtDBException(String key, MessageBundleList.FacilityList facility)
    {
    	// The message text is resolved when the exception is built. getLocalizedMessage can
    	// resolve it again for another locale.
    	super(MessageBundle.getMessageBundle(facility).getMessage(key, true));
        m_ErrorCode = MgmtDBException.getErrorCode(key);
        m_Facility = facility;
        m_Key = key;
        m_timestamp = new Date();
        
    }

    /**
     * Constructor to aid in getting appropriate message from the bundle based on the key.
     * 
     * @param key     MessageKey to get the message
     * @param args    Arguments which will serve in case replacing 
     *                is needed in the the associated bundled message.
     */
    public MgmtDBException(String key, Object[] args)
    {
    	super(MessageBundle.getMessageBundle(getFacility()).getMessage(key, true, args));
        m_Args = args;
        m_ErrorCode = getErrorCode(key);
        m_Facility = getFacility();
        m_Key = key;
        m_timestamp = new Date();
    }

    /**
     * Constructor to aid in getting appropriate message from the bundle based on the key.
     * 
     * @param key     MessageKey to get the message
     * @param args    Argument which will serve in case replacing 
     *                is needed in the the associated bundled message.
     */
    public MgmtDBException(String key, Object  args)
    {
        // A single argument is wrapped into a one-element array. A String argument lands here, not
        // in the Object[] overload.
        this(key, args, getFacility());
    }

    public MgmtDBException(String key, Object  args, MessageBundleList.FacilityList facility)
    {
    	super(MessageBundle.getMessageBundle(facility).getMessage(key, true, new Object[] { args }));
        m_Args = new Object[] { args };
        m_ErrorCode = getErrorCode(key);
        m_Facility = facility;
        m_Key = key;
        m_timestamp = new Date();
    }
    public MgmtDBException(String key, Object [] args, MessageBundleList.FacilityList facility)
    {
    	super(MessageBundle.getMessageBundle(facility).getMessage(key, true, args));
        m_Args = args;
        m_ErrorCode = getErrorCode(key);
        m_Facility = facility;
        m_Key = key;
        m_timestamp = new Date();
    }
    /**
     * Constructor to aid in getting appropriate message from the bundle based on the key.
     * 
     * @param key     MessageKey to get the message
     * @param e       Exception it encapsulates
     */

    public MgmtDBException(String key, Throwable e)
    {
        this(key, e, getFacility());
    }

    public MgmtDBException(String key, Throwable e, MessageBundleList.FacilityList facility)
    {
    	// The cause is kept, but m_Args is not set, so the message has no substituted values.
    	super(MessageBundle.getMessageBundle(facility).getMessage(key, true), e);
        m_ErrorCode = getErrorCode(key);
        m_Facility = facility;
        m_Key = key;
        m_timestamp = new Date();     
        
        // Resolve the localized error string.
        new String(getLocalizedMessage(Locale.getDefault()));
    }   

    /**
     * No key, facility or error code is set. The message comes from the wrapped exception, and
     * getLocalizedMessage returns null.
     */
    public MgmtDBException(Exception e)
    {
        super(e);	
        m_timestamp = new Date();
    }  
    
    /**
     * Constructor to aid in getting appropriate message from the bundle based on the key.
     * 
     * @param key     MessageKey to get the message
     * @param arg1    Argument which will serve in case replacing 
     *                is needed in the the associated bundled message.
     * @param e       Exception it encapsulates
     */
    
    public MgmtDBException(String key, Object arg1, Exception e)
    {
    	super(MessageBundle.getMessageBundle(getFacility()).getMessage(key, true,new Object[]{arg1}), e);
        m_Args = new Object[] { arg1 };
        m_ErrorCode = getErrorCode(key);
        m_Facility = getFacility();
        m_Key = key;
        m_timestamp = new Date();
    }
    
    public MgmtDBException(String key, Object arg1, Exception e, MessageBundleList.FacilityList facility) {
      super(MessageBundle.getMessageBundle(facility).getMessage(key, true, new Object[] { arg1 }), e);
      m_Args = new Object[] { arg1 };
      m_ErrorCode = getErrorCode(key);
      m_Facility = facility;
      m_Key = key;
      m_timestamp = new Date();
    }
    
    public MgmtDBException(String key, Object args[], Exception e, MessageBundleList.FacilityList facility) {
      super(MessageBundle.getMessageBundle(facility).getMessage(key, true, args), e);
      m_Args = args;
      m_ErrorCode = getErrorCode(key);
      m_Facility = facility;
      m_Key = key;
      m_timestamp = new Date();
    }

    public MgmtDBException(String key, Object[] args, Exception e)
    {
    	super(MessageBundle.getMessageBundle(getFacility()).getMessage(key,true,args), e);
        m_Args = args;
        m_ErrorCode = getErrorCode(key);
        m_Facility = getFacility();
        m_Key = key;
        m_timestamp = new Date();     
    }

    

    /**
     * strArray is stored in m_Msgs but does not take part in the message text.
     */
    public MgmtDBException(String key, String[] strArray)
    {
    	super(MessageBundle.getMessageBundle(getFacility()).getMessage(key, true));
        m_Msgs = strArray;
        m_ErrorCode = getErrorCode(key);
        m_Facility = getFacility();
        m_Key = key;
        m_timestamp = new Date();
    }
    
    public MgmtDBException(String key, Object[] args, String[] strArray)
    {
    	super(MessageBundle.getMessageBundle(getFacility()).getMessage(key, true,args));
        m_Args= args;
        m_Msgs = strArray;
        m_ErrorCode = getErrorCode(key);
        m_Facility = getFacility();
        m_Key = key;
        m_timestamp = new Date();
    }

    /**
     * The message and timestamp are taken from the caller. The facility is always the current
     * module facility.
     */
    MgmtDBException(String message, Date timestamp, String key,  Object[] args, String [] strArray, Throwable cause )
    {
      super(message,cause);
      m_timestamp = timestamp;
      m_ErrorCode = getErrorCode(key);
      m_Facility = getFacility();
      m_Key = key;
      m_Args = args;
      m_Msgs = strArray;
    }
    
   


    public String getLocalizedMessage(Locale locale)
    {
    	// Exceptions built without a key have nothing to look up.
    	if(m_Key == null)
    		return null;
    	
    	MessageBundle msgBundle = MessageBundle.getMessageBundle(m_Facility,locale);
    	
    	//Get the Localized message 		
		if(m_Args != null )
		{
			// The text depends only on whether m_Args is set. m_Msgs does not change it.
			if(m_Msgs != null)
				return msgBundle.getMessage(m_Key, true, m_Args);
			else
				return msgBundle.getMessage(m_Key, true, m_Args);
		}   		
		else 	if(m_Msgs != null)
		{
			return msgBundle.getMessage(m_Key, true);
		}
		else
		{ 
			// Used only when neither arguments nor extra messages were given.
			return msgBundle.getMessageFields(m_Key, true, 0);
		}
		
		
    }
    
    public Date getTimestamp()
    {
        return m_timestamp;
    }


    public static MessageBundleList.FacilityList getFacility() 
    {    
        // This holds the name set by MgmtDBModule.loadModule. If that was never called, the name
        // is null and valueOf throws NullPointerException.
        return MessageBundleList.FacilityList.valueOf(MgmtDBModule.getFacility());   
    }



    public static String getErrorCode(String mgmtKey)
    {
    	// The error code is the message key unchanged, for example "1724" gives "1724".
    	return mgmtKey.substring(0);  
    	
    }
    
    public String getErrorCode()
    {
        // This returns m_Key, which equals m_ErrorCode because getErrorCode(key) returns the key
        // itself.
        return m_Key;
    }
    
  
}

/*
 * Wraps one clusterware resource, chosen from RES_TYPE, and runs enable, start, stop and disable
 * on it. The constructor looks the resource up once and keeps the handle in m_crsResource. When
 * the lookup reports it missing, isResourceExisting is set false and the handle stays null.
 * bounce, enableNStart, stopNDisable and stopNDisableIfRunning then do nothing. The private
 * single-step helpers treat an "already in that state" exception as success and turn a
 * CRSException into MgmtDBException, so the combined operations can be repeated on a resource that
 * is partly done.
 */
package oracle.cluster.mgmtcommon;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

public class ResourceHelper {

  /**
   * Each constant holds three values: the name used to look the resource up, a type string made of
   * "ora." plus the literal, and the short label that goes into trace text and error messages.
   */
  public enum RES_TYPE
  {
    CHA_RES(ResourceType.CHAD.NAME.name(), "ora." + ResourceLiterals.CHAD.toString(), "CHA"),
    QOS_RES(ResourceType.QOSMServer.NAME.name(), "ora." + ResourceLiterals.QOSMSERVER.toString(), "QOS");
    private final String m_name;
    private final String m_type;
    private final String m_uaName;
    
    private RES_TYPE(String name, String type, String uaName)
    {
      m_name= name;
      m_type = type;
      m_uaName = uaName;
    }
    public String getResourceName(){
      return m_name;
    }
    
    public String getUserDefinedName(){
      return m_uaName;
    }
    
    public String getResourceType(){
      return m_type;
    }
  }

  /**
   * Null until the constructor's lookup succeeds, and it stays null when the resource does not
   * exist.
   */
  private CRSResource m_crsResource = null;
  private String m_resName          = null;
  private boolean isResourceExisting = true;

  public ResourceHelper(RES_TYPE res)
      throws MgmtDBException
  {
    m_resName = res.getUserDefinedName();
    try {
      // The factory first builds an entity from the name and type, then get fetches the registered
      // resource for it. A missing registration comes back as NotExistsException, not as a null.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(
          CRSFactoryImpl.getInstance().create(res.getResourceName(),res.getResourceType() ));
    }catch(NotExistsException nee){
      Trace.out(15, m_resName + " resource does not exist");
      // A missing resource is not an error here: callers test isResourceExisting, and the guarded
      // public operations skip their work.
      isResourceExisting = false;
    } 
    catch (CRSException cre) {
      Trace.out(15, "error while checking resource " + m_resName+cre.getStackTrace());
      // Any other lookup failure aborts construction, and the error carries the RES_TYPE resource
      // name rather than the short label.
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, res.getResourceName(), cre,
          MessageBundleList.FacilityList.Mgtca);
          
    }
  }
  
  public boolean isResourceExisting(){
    return isResourceExisting;
  }
  
  /*
   * this function enables, stops, starts the resource
   */
 
   public void enableNBounce(){
    // Each of the three steps has its own try block, so a failure or an "already" state in one
    // step is only traced and the next step still runs. Nothing is thrown to the caller. Unlike
    // the other public operations, it reads m_crsResource without checking isResourceExisting, so
    // it needs the constructor to have found the resource.
    try{
      Trace.out(8, "Enabling resource");
      m_crsResource.enable();
      Trace.out(8, "Enabled resource");
    }catch(AlreadyEnabledException | CRSException e){
      Trace.out(15, "error while enabling resource"+e.getStackTrace());
    }
    try{
      Trace.out(8, "Stopping resource");
      m_crsResource.stop(true);
      Trace.out(8, "Stopped resource");
    }catch(AlreadyStoppedException | CRSException e){
      Trace.out(15, "error while stopping resource"+e.getStackTrace());
    }
    try{
      Trace.out(8, "Starting resource");
      m_crsResource.start();
      Trace.out(8, "Started resource");
    }catch(AlreadyRunningException | CRSException e){
      Trace.out(15, "error while starting resource"+e.getStackTrace());
    }
  }
   
  public void bounce() throws  MgmtDBException{
    try{
      if(isResourceExisting()){
        Trace.out(8, "Bouncing resource "+m_resName);
        m_crsResource.stop(true);
        // Runs only if stop returned normally. An already stopped resource throws at stop, so
        // start is never tried and the caller gets MgmtDBException.
        m_crsResource.start(); 
        Trace.out(8, "Bounced resource "+m_resName);
      }
    }
    catch(AlreadyStoppedException astops){
      Trace.out(15, "resource is already stopped, so we are not bouncing");
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, astops,
          MessageBundleList.FacilityList.Mgtca);
    }catch(AlreadyRunningException arie){
      Trace.out(15, "resource is already running, not able to start");
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, arie,
          MessageBundleList.FacilityList.Mgtca);
    }
    catch (CRSException cre) {
      Trace.out(15, "error while enabling resource " + m_resName);
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, cre,
          MessageBundleList.FacilityList.Mgtca);
    }
    
  }

  /**
   * An AlreadyEnabledException is only traced, so enabling twice succeeds. Any CRSException is
   * rethrown as MgmtDBException, and start, stop and disable below follow the same pattern.
   */
  private void enable()
      throws MgmtDBException
  {
    try{
      Trace.out(8, "Enabling resource " + m_resName);
      m_crsResource.enable();
      Trace.out(8, "Enabled resource " + m_resName);
    }
    catch (CRSException e) {
      Trace.out(15, "Unable to enable" + m_resName);
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, e,
          MessageBundleList.FacilityList.Mgtca);
    }
    catch (AlreadyEnabledException e)
    {
      Trace.out(8, "Alreay Enabled : " + m_resName);
    }
  }

  private void start()
      throws MgmtDBException
  {
    try{
      Trace.out(8, "Starting resource : " + m_resName);
      m_crsResource.start();
      Trace.out(8, "Started resource : " + m_resName);
    }catch (CRSException e)
    {
      Trace.out(15, "Unable to start " + m_resName);
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, e,
          MessageBundleList.FacilityList.Mgtca);
    }
    catch (AlreadyRunningException e)
    {
      Trace.out(8, m_resName + " is already running");
    }
  }

  private void stop()
      throws MgmtDBException
  {
    try{
      Trace.out(8, "Stopping resource " + m_resName);
      m_crsResource.stop(true);
      Trace.out(8, "Stopped resource " + m_resName);
    }catch (CRSException e) {
      Trace.out(15, "Unable to stop " + m_resName);
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, e,
          MessageBundleList.FacilityList.Mgtca);
    }
    catch (AlreadyStoppedException e)
    {
      Trace.out(8, "Already stopped : " + m_resName);
    }
  }

  private void disable()
      throws MgmtDBException
  {
    try{
      Trace.out(8, "Disabling resource " + m_resName);
      m_crsResource.disable();
      Trace.out(8, "Disabled resource " + m_resName);
    }catch (CRSException e) {
      Trace.out(15, "Unable to disable " + m_resName);
      throw new MgmtDBException(MgtcaMsgID.FAILED_TO_OPERATE_ON_RESOURCE, m_resName, e,
          MessageBundleList.FacilityList.Mgtca);
    }
    catch (AlreadyDisabledException e)
    {
      Trace.out(8, "Already disabled " + m_resName);
    }
  }

  
  public void enableNStart()
      throws MgmtDBException
  {
    // Enable comes before start, and if enable throws, start is not reached.
    if(isResourceExisting()){
      enable();
      start();
    }
  }
  
  public void stopNDisable()
      throws MgmtDBException
  {
    if(isResourceExisting()){
      stop();
      disable();
    }
  }
  
  public boolean stopNDisableIfRunning()
  {
    // True only when the stop call returned normally. It stays true even if the following disable
    // fails, and stays false when the resource was already stopped or is absent.
    boolean resourceStopped=false;
    if(isResourceExisting()){
      try{
        Trace.out(8, "Stopping resource " + m_resName);
        // If stop throws, disable is skipped, including when the resource was already stopped, so
        // an already stopped resource stays enabled.
        m_crsResource.stop(true);
        Trace.out(8, "Stopped resource " + m_resName);
        resourceStopped=true;
        Trace.out(8, "Disabling resource " + m_resName);
        m_crsResource.disable();
        Trace.out(8, "Disabled resource " + m_resName);
    
      }catch (CRSException e) {
        // Failures from both stop and disable land here and are only traced, so this method never
        // throws.
        Trace.out(15, "Unable to stop " + m_resName);
      }
      catch (AlreadyStoppedException e){
        Trace.out(8, "Already stopped : " + m_resName);
      }
      catch (AlreadyDisabledException e){
        Trace.out(8, "Already disabled : " + m_resName);
      }
    }
    return resourceStopped;
  }
}

/*
 * Grows the GIMR database's memory and process settings as clients are added, and checks whether
 * there is room for one more PDB. resizeGIMRIfRequired records the client count and, if given
 * them, validates and saves a new resize unit and resource scale factor. When the client count is
 * a whole multiple of the unit, it multiplies SGA_TARGET, PROCESSES, OPEN_CURSORS and
 * PGA_AGGREGATE_TARGET by one shared factor and restarts the database. The unit, scale factor and
 * multiplication factor live in fields that start at -1 and are filled on first use, so the
 * setters must run before anything reads them. resizeParamMap instead writes caller-given values
 * over a single connection.
 */
package oracle.cluster.mgmtcommon;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRStorage;
import oracle.ops.mgmt.rawdevice.StorageTypeEnum;
import oracle.ops.mgmt.trace.Trace;

public class GIMRSizeManager {
	/**
	 * Constant names double as database parameter names: name() goes straight to getParamValue and
	 * changeParamValue, and resizeParamMap maps keys back with valueOf, so keys must match the
	 * constant spelling and case exactly.
	 */
	public static enum ResizeParams {
		OPEN_CURSORS, PGA_AGGREGATE_TARGET, PROCESSES, SGA_TARGET, SGA_MAX_SIZE, COMPATIBLE
	};

	/**
	 * Number of PDBs that getSpaceNeededForPDB asks the incremental size for.
	 */
	private static final int DEFAULT_NO_PDBS = 1;
	/**
	 * These bounds serve two purposes: setResourceScaleFactor rejects caller values outside
	 * 0.20–0.80 inclusive, and the stored-value lookup is handed the same range.
	 */
	public static final double DEFAULT_RESOURCE_SCALE_FACTOR_LOWERBOUND = 0.20;
	public static final double DEFAULT_RESOURCE_SCALE_FACTOR_UPPERBOUND = 0.80;
	public static final double DEFAULT_RESOURCE_SCALE_FACTOR = .80; // default
																	// over-allocation
																	// of
																	// resources
																	// for a PDB
																	// in GIMR
	public static final int DEFAULT_RESIZE_PDB_UNIT_LOWERBOUND = 1;
	/**
	 * A caller-supplied resize unit must fall within 1–5 inclusive; the default is 1 on a
	 * standalone cluster and 5 otherwise.
	 */
	public static final int DEFAULT_RESIZE_PDB_UNIT_UPPERBOUND = 5;
	public static final int DEFAULT_RESIZE_PDB_UNIT_DSC = 5;
	public static final int DEFAULT_RESIZE_PDB_UNIT_SC = 1;

	/**
	 * Set once from the cluster type. With a value of 1, every client count is a multiple, so
	 * every call resizes.
	 */
	private final int defaultResizePDBUnit;
	private int currentClientsNum;
	/**
	 * Exponent applied to the growth factor; it stays 1 except on upgrade, where
	 * resizeGIMRIfRequired derives it from the client count.
	 */
	private int multiplyPower = 1;
	/**
	 * A value of -1 marks each of the three cached values as not yet loaded; once set, each is
	 * reused for the life of this object.
	 */
	private int currentResizePDBUnit = -1;
	private double currentResourceScaleFactor = -1;
	private double currentMultiplicationFactor = -1;

	public GIMRSizeManager() throws MgmtDBException {
		defaultResizePDBUnit = (MgmtUtil.isStandaloneCluster() ? DEFAULT_RESIZE_PDB_UNIT_SC
				: DEFAULT_RESIZE_PDB_UNIT_DSC);
	}

	/**
	 * Restart GIMR
	 * 
	 * @throws MgmtDBException
	 */
	public void restartDatabase() throws MgmtDBException {
		try {
			Trace.out(8, "Attempting to restart GIMR");
			DatabaseFactory dbFactory = DatabaseFactory.getInstance();
			MgmtDatabase database = dbFactory.getMgmtDatabase();

			// The node is read before stopping so that the restart targets the node the instance
			// was running on.
			MgmtDBInstance instance = database.getDBInstance();
			Node mgmtdbNode = instance.node();

			List<Node> nodes = new ArrayList<>();
			nodes.add(mgmtdbNode);

			database.stop(true);
			database.start(nodes);

			Trace.out(8, "Restarted GIMR");
		} catch (SoftwareModuleException | AlreadyStoppedException | AlreadyRunningException
				| CompositeOperationException | NotExistsException | NullPointerException e) {
			// Each listed failure, including a NullPointerException raised anywhere in the
			// sequence, is reported as RESTART_MGMTDB_FAIL with the cause attached.
			Trace.out(15, "Failed to restart GIMR");
			throw new MgmtDBException(MgtcaMsgID.RESTART_MGMTDB_FAIL, e);
		}
	}

	/**
	 * The factor is (1 + scale × unit / clients) raised to multiplyPower, computed once and
	 * cached. Example: unit 5, 10 clients and scale 0.8 give 1 + 0.8 × 0.5 = 1.4; with
	 * multiplyPower 2 it becomes 1.96. It reads currentClientsNum, so resizeGIMRIfRequired must
	 * set that first.
	 */
	private double getMultiplicationFactor(Mgmtjdbc jdbc) throws MgmtDBException {
		if (currentMultiplicationFactor == -1) {
			double unitsPerClient = ((double) getReposReservedUnit(jdbc) / (double) currentClientsNum);
			double multiplyFactor = 1 + (getResourceScaleFactor(jdbc) * unitsPerClient);
			currentMultiplicationFactor = Math.pow(multiplyFactor, multiplyPower);
			Trace.out(8, "Scale Factor:" + currentMultiplicationFactor);
		}
		return currentMultiplicationFactor;
	}

	/**
	 * With a null target, the current SGA_TARGET is scaled by the shared factor, e.g. 1000 × 1.4 =
	 * 1400.
	 */
	private void resizeSGATarget(Mgmtjdbc jdbc, Double new_SGA_target) throws MgmtDBException {
		// String concatenation turns whatever getParamValue returns into text so that it can be
		// parsed as a double.
		double curr_SGA_Target = Double.parseDouble(jdbc.getParamValue(ResizeParams.SGA_TARGET.name()) + "");
		double curr_SGA_Max_Size = Double.parseDouble(jdbc.getParamValue(ResizeParams.SGA_MAX_SIZE.name()) + "");
		if (new_SGA_target == null) {
			new_SGA_target = (curr_SGA_Target * getMultiplicationFactor(jdbc));
		}

		Trace.out(8, "Current SGA_Target: " + curr_SGA_Target);
		Trace.out(8, "Current SGA Max size: " + curr_SGA_Max_Size);

		// SGA_MAX_SIZE is raised first, and only when the new target reaches or passes it, because
		// the database does not accept a target above the maximum; the maximum is never lowered
		// here.
		if (new_SGA_target >= curr_SGA_Max_Size) {
			// %.0f rounds to a whole number with no decimals, e.g. 1400.6 becomes 1401.
			jdbc.changeParamValue(ResizeParams.SGA_MAX_SIZE.name(), String.format("%.0f", new_SGA_target));
			Trace.out(8, "Modified SGA Max size: " + new_SGA_target);
		}
		jdbc.changeParamValue(ResizeParams.SGA_TARGET.name(), String.format("%.0f", new_SGA_target));
		Trace.out(8, "Modified SGA Target: " + new_SGA_target);
	}

	/**
	 * Resize parameters within the GIMR to the values passed to the function
	 * 
	 * @param paramMap Map of GIMR parameter names and their new values
	 * @throws MgmtDBException
	 */
	public void resizeParamMap(Map<String, Double> paramMap) throws MgmtDBException {
		// One connection serves every entry and is closed in finally even when an entry fails;
		// entries already applied stay applied.
		Mgmtjdbc jdbc = new Mgmtjdbc();
		jdbc.connect();
		try {
			for (Map.Entry<String, Double> paramEntry : paramMap.entrySet()) {
				try {
					String key = paramEntry.getKey();
					// valueOf throws IllegalArgumentException for any name that is not an enum
					// constant, e.g. lowercase sga_target, and the catch below turns that into
					// MGMTCA_INVALID_PARAM.
					ResizeParams param = ResizeParams.valueOf(paramEntry.getKey());

					if (ResizeParams.SGA_TARGET.equals(param)) {
						resizeSGATarget(jdbc, paramMap.get(key));
					} else if (ResizeParams.SGA_MAX_SIZE.equals(param)) {
						// SGA_MAX_SIZE cannot be set directly; it only moves as a side effect of
						// raising SGA_TARGET.
						throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_PARAM, paramEntry.getKey(), MessageBundleList.FacilityList.Mgtca);
					} else {
						// Any other name gets the given value written rounded to a whole number.
						resizeParamValue(jdbc, key, paramMap.get(key));
					}
				} catch (IllegalArgumentException e) {
					// NumberFormatException from parsing a current value is also an
					// IllegalArgumentException, so it is reported the same way.
					throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_PARAM, paramEntry.getKey(), MessageBundleList.FacilityList.Mgtca);
				}
			}
		} finally {
			jdbc.disconnect();
		}
	}

	private void resizeParams(Mgmtjdbc jdbc) throws MgmtDBException {
		Trace.out(8, "Resizing parameters for GIMR");

		// SGA goes first, through its own path, so that SGA_MAX_SIZE can be raised along with it;
		// the remaining three parameters use the same cached factor.
		resizeSGATarget(jdbc, null);

		ResizeParams[] resizeParams = new ResizeParams[] { ResizeParams.PROCESSES, ResizeParams.OPEN_CURSORS,
				ResizeParams.PGA_AGGREGATE_TARGET };

		for (ResizeParams param : resizeParams) {
			resizeParamValue(jdbc, param.name(), null);
		}
	}

	/**
	 * Reads the current value and, when newValue is null, scales it by the shared factor before
	 * writing it back as a whole number, e.g. PROCESSES 300 × 1.4 = 420.
	 */
	private void resizeParamValue(Mgmtjdbc jdbc, String paramName, Double newValue) throws MgmtDBException {
		Double currValue = Double.parseDouble(jdbc.getParamValue(paramName) + "");

		if (newValue == null) {
			newValue = currValue * getMultiplicationFactor(jdbc);
		}

		String newValueString = String.format("%.0f", newValue);
		jdbc.changeParamValue(paramName, newValueString);
		Trace.out(8, "Parameter Name: " + paramName + ". Current value: " + currValue + ". Modified value: "
				+ newValueString);
	}

	private boolean isGIMRResizeRequired(Mgmtjdbc jdbc) throws MgmtDBException {
		Trace.out(8, "Current number of clients of the GIMR: " + currentClientsNum);

		int pdbResizeUnit = getReposReservedUnit(jdbc);
		Trace.out(8, "PDB Resize Unit: " + pdbResizeUnit);

		// A resize fires only when the client count is an exact multiple of the unit: with unit 5,
		// counts of 5 and 10 resize, but 7 does not.
		boolean resizeRequired = ((currentClientsNum % pdbResizeUnit) == 0);
		Trace.out(8, "Resize required? " + resizeRequired);

		return resizeRequired;
	}

	private double getResourceScaleFactor(Mgmtjdbc jdbc) throws MgmtDBException {
		if (currentResourceScaleFactor == -1) {
			// Reads the stored scale factor, handing the lower bound, default and upper bound to
			// the lookup; the result is kept for later calls.
			currentResourceScaleFactor = jdbc.getResourceScaleFactor(
					DEFAULT_RESOURCE_SCALE_FACTOR_LOWERBOUND, DEFAULT_RESOURCE_SCALE_FACTOR,
					DEFAULT_RESOURCE_SCALE_FACTOR_UPPERBOUND);
		}

		return currentResourceScaleFactor;
	}

	private void setResourceScaleFactor(Mgmtjdbc jdbc, String reposGrowthFactor) throws MgmtDBException {
		try {
			// The parsed value goes into the field before the range check, and is persisted under
			// DEFAULT_RESOURCE_SCALE_FACTOR_PARAM only when it lies within 0.20–0.80 inclusive;
			// e.g. 0.5 is saved, while 0.9 throws.
			currentResourceScaleFactor = Double.parseDouble(reposGrowthFactor);

			if (currentResourceScaleFactor < DEFAULT_RESOURCE_SCALE_FACTOR_LOWERBOUND
					|| currentResourceScaleFactor > DEFAULT_RESOURCE_SCALE_FACTOR_UPPERBOUND) {
				Trace.out(15, "Invalid repos growth percentage " + currentResourceScaleFactor);
				throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_PARAMETER_UNIT, new Object[] { MgmtCommonConstants.DEFAULT_RESOURCE_SCALE_FACTOR_PARAM,
						currentResourceScaleFactor, DEFAULT_RESOURCE_SCALE_FACTOR_LOWERBOUND,
						DEFAULT_RESOURCE_SCALE_FACTOR_UPPERBOUND });
			} else {
				jdbc.insertOrUpdateGimrParams(MgmtCommonConstants.DEFAULT_RESOURCE_SCALE_FACTOR_PARAM, String.valueOf(currentResourceScaleFactor),
						"NUMBER", true);
			}
		} catch (NumberFormatException e) {
			// Non-numeric text such as 50% ends up here and gets the same error as an out-of-range
			// value.
			Trace.out(15, "Invalid repos growth percentage " + reposGrowthFactor);
			throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_PARAMETER_UNIT,
					new Object[] { MgmtCommonConstants.DEFAULT_RESOURCE_SCALE_FACTOR_PARAM, reposGrowthFactor,
							DEFAULT_RESOURCE_SCALE_FACTOR_LOWERBOUND, DEFAULT_RESOURCE_SCALE_FACTOR_UPPERBOUND });
		}
	}

	private int getReposReservedUnit(Mgmtjdbc jdbc) throws MgmtDBException {

		if (currentResizePDBUnit == -1) {
			// Reads the stored resize unit once, passing 1, the cluster-type default and 5 as the
			// lower bound, default and upper bound.
			currentResizePDBUnit = jdbc.getPDBResizeUnit(DEFAULT_RESIZE_PDB_UNIT_LOWERBOUND, defaultResizePDBUnit,
					DEFAULT_RESIZE_PDB_UNIT_UPPERBOUND);
		}

		return currentResizePDBUnit;
	}

	private void setReposReservedUnit(Mgmtjdbc jdbc, String reposReserved) throws MgmtDBException {
		try {
			// Follows the same steps as setResourceScaleFactor: parse, check the range 1–5
			// inclusive, then persist under DEFAULT_RESIZE_PDB_UNIT_PARAM; e.g. 3 is saved, while
			// 0 or 6 throws.
			currentResizePDBUnit = Integer.parseInt(reposReserved);

			if (currentResizePDBUnit < DEFAULT_RESIZE_PDB_UNIT_LOWERBOUND
					|| currentResizePDBUnit > DEFAULT_RESIZE_PDB_UNIT_UPPERBOUND) {
				Trace.out(15, "Invalid pdb resize unit " + currentResizePDBUnit);
				throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_PARAMETER_UNIT,
						new Object[] { MgmtCommonConstants.DEFAULT_RESIZE_PDB_UNIT_PARAM, reposReserved,
								DEFAULT_RESIZE_PDB_UNIT_LOWERBOUND, DEFAULT_RESIZE_PDB_UNIT_UPPERBOUND });
			} else {
				jdbc.insertOrUpdateGimrParams(MgmtCommonConstants.DEFAULT_RESIZE_PDB_UNIT_PARAM, String.valueOf(currentResizePDBUnit), "NUMBER", true);
			}
		} catch (NumberFormatException e) {
			Trace.out(15, "Invalid pdb resize unit " + currentResizePDBUnit);
			throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_PARAMETER_UNIT, new Object[] { MgmtCommonConstants.DEFAULT_RESIZE_PDB_UNIT_PARAM, reposReserved,
					DEFAULT_RESIZE_PDB_UNIT_LOWERBOUND, DEFAULT_RESIZE_PDB_UNIT_UPPERBOUND });
		}
	}

	public int getSpaceNeededForPDB() throws MgmtDBException {
		try {
			// With an empty flag set, the size is requested for a single PDB.
			EnumSet<DiskSpaceFlags> flagsSet = EnumSet.noneOf(DiskSpaceFlags.class);

			DatabaseFactory factory = DatabaseFactory.getInstance();
			return factory.getIncrementalGIMRSize(DEFAULT_NO_PDBS, flagsSet);
		} catch (SoftwareModuleException de) {
			Trace.out(15, "Error in retrieving the size needed for PDB creation");
			throw new MgmtDBException(MgtcaMsgID.GET_PDBSIZE_ERROR, de);
		}
	}

	/**
	 * @return free space at the expected GIMR storage location
	 * @throws MgmtDBException
	 */
	public double getFreeDiskSpaceSize() throws MgmtDBException {
		try {
			OCRStorage ocrStorage = new OCRStorage();
			Set<String> storageLocation = ocrStorage.getExpectedMgmtDBStorageLocation(null);
			StorageTypeEnum storageType = ocrStorage.getExpectedMgmtDBStorageType();
			// Only the first location from the set is checked; an empty set makes next() throw
			// NoSuchElementException, which is not wrapped.
			return ocrStorage.getFreeSpace(storageLocation.iterator().next(), storageType);
		} catch (InstallException | OCRException e) {
			Trace.out(15, "Exception occurred while querying free diskspace");
			// Only the localized message is kept, not the exception itself.
			throw new MgmtDBException(MgtcaMsgID.DISK_SPACE_ERR, e.getLocalizedMessage());
		}
	}

	public void resizeGIMRIfRequired(int currentClientsNum, String reposReserved, String reposGrowthPercentage,
			boolean isUpgrade) throws MgmtDBException {
		this.currentClientsNum = currentClientsNum;

		if (isUpgrade) {
			// On upgrade, the exponent is (clients + 1) integer-divided by the default unit, e.g.
			// 9 clients with unit 5 gives 10 / 5 = 2, so the growth is applied twice over.
			multiplyPower = (currentClientsNum + 1) / defaultResizePDBUnit;
		}

		Mgmtjdbc jdbc = null;
		try {
			jdbc = new Mgmtjdbc();
			jdbc.connect();

			// The caller-supplied unit and scale factor are applied before the resize check, so
			// both the check and the factor use them instead of the stored values; null or empty
			// strings leave the stored values in effect.
			if ((reposReserved != null) && (!reposReserved.isEmpty())) {
				setReposReservedUnit(jdbc, reposReserved);
			}

			if ((reposGrowthPercentage != null) && (!reposGrowthPercentage.isEmpty())) {
				setResourceScaleFactor(jdbc, reposGrowthPercentage);
			}

			// The restart runs only after all four parameters have been written; an exception from
			// any write skips it.
			if (isGIMRResizeRequired(jdbc)) {
				resizeParams(jdbc);
				restartDatabase();
			}
		} finally {
			// jdbc stays null if the constructor throws, in which case there is nothing to close.
			if (jdbc != null) {
				jdbc.disconnect();
			}
		}
	}

	/**
	 * validate if disk space requirements for adding a PDB to the GIMR are
	 * satisfied
	 * 
	 * @throws MgmtDBException
	 */
	public void validateReposSpaceIsAvailable() throws MgmtDBException {
		int spaceNeededForPDB = getSpaceNeededForPDB();
		double freeMB = getFreeDiskSpaceSize();

		Trace.out(8, "Space needed = " + spaceNeededForPDB + ", Space Available = " + freeMB);

		// Equal space counts as too little: with 2048 needed and 2048 free, the difference is 0
		// and this throws; with 2000 free, the reported shortfall is 48.0.
		if (((freeMB - spaceNeededForPDB) <= 0)) {
			throw new MgmtDBException(MgtcaMsgID.GIMR_NO_SPACE_AVAILABLE, new Object[] { (spaceNeededForPDB - freeMB) + "" });
		}
	}
}

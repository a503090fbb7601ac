/*
 * Packs a directory into a zip and unpacks zips for patch rollback files. getRollbackStream zips
 * the whole directory holding a patch file through compressDirectory and getFileList, then hands
 * back an open stream on the result. unzipRollbackFile writes the rollback zip held in
 * PatchMetadata to disk under the CRS home and extracts it through unzipFile, which checks every
 * entry with getUnzipFileName before writing. IO and SQL failures are traced and turned into
 * MgmtDBException.
 */
package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.cluster.mgmtcommon.patching.PatchMetadata;
import oracle.cluster.mgmtcommon.patching.PatchUtil;
import oracle.ops.mgmt.trace.Trace;

public class ZipFileProcessor {
  public static FileInputStream getRollbackStream(String patchFileName, String patchId)
      throws MgmtDBException
  {
    try {
      // Zip the directory that contains the patch file.
      String parentdirectory = new File(patchFileName).getParent();
      // For patchFileName "/p/123/a.xml" and patchId "123" the zip is "/p/123/123.zip", inside the
      // very directory being zipped.
      String zipFile = parentdirectory + File.separator + patchId + ".zip";
      compressDirectory(parentdirectory, zipFile);
      Trace.out(8, "created patch zip at " + zipFile);
      // The caller owns the returned stream and must close it.
      return new FileInputStream(new File(zipFile));
    }
    catch (IOException e) {
      Trace.out(15, "Error while zipping rollback files " + e.getLocalizedMessage());
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_ROLLBACK_FILE_ZIP_ISSUE, patchFileName);
    }
  }

  /**
   * An IOException becomes MgmtDBException "1294". A rejected entry stops extraction there, and
   * earlier entries stay on disk.
   */
  public static void unzipFile(String unzipDirName, String fileZip)
      throws MgmtDBException
  {
    // directory the entries are extracted into
    File destDir = new File(unzipDirName);
    Trace.out(8, "zip file is " + fileZip + ", directory is " + unzipDirName);
    if (!destDir.isDirectory()) {
      // File.canWrite is false for a path that does not exist, so a missing destination is
      // rejected here, while an existing directory skips the check.
      if (destDir.canWrite() == false) {
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_ROLLBACK_FILE_UNZIP_ISSUE);
      }
    }

    byte[] buffer = new byte[1024];
    try (ZipInputStream zis = new ZipInputStream(new FileInputStream(fileZip))) {
      ZipEntry zipEntry = zis.getNextEntry();

      while (zipEntry != null) {
        // getUnzipFileName throws IOException for an entry that escapes destDir, which ends
        // extraction through the catch below.
        File newFile = getUnzipFileName(destDir, zipEntry);
        // entries may lie in subdirectories that do not exist yet
        File parentDir = newFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
          parentDir.mkdirs();
        }

        try (FileOutputStream fos = new FileOutputStream(newFile)) {
          int len;
          // read returns only the bytes of the current entry and -1 at its end, and getNextEntry
          // then moves on to the next entry.
          while ((len = zis.read(buffer)) > 0) {
            fos.write(buffer, 0, len);
          }
        }
        Trace.out(8, "writing output file");
        zipEntry = zis.getNextEntry();
      }
      zis.closeEntry();
      zis.close();
    }
    catch (IOException e) {
      Trace.out(15, "Issue in unzipping file" + e.getMessage());
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_ROLLBACK_FILE_UNZIP_ISSUE);
    }

  }

  private static File getUnzipFileName(File destinationDir, ZipEntry zipEntry)
      throws IOException
  {

    File destFile = new File(destinationDir, zipEntry.getName());

    // Canonical paths resolve "..", "." and symbolic links, so the prefix test sees where the file
    // really lands.
    String destDirPath = destinationDir.getCanonicalPath();
    String destFilePath = destFile.getCanonicalPath();

    // reject entries that would resolve outside the destination directory
    if (!destFilePath.startsWith(destDirPath + File.separator)) {
      // With destination "/d", an entry "../x" resolves to "/x" and is rejected. The trailing
      // separator also rejects a sibling such as "/d2/x" and an entry that resolves to "/d"
      // itself.
      throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
    }
    return destFile;
  }

  private static void compressDirectory(String dir, String zipFile)
      throws IOException, MgmtDBException
  {
    File directory = new File(dir);

    if (!directory.isDirectory()) {
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_ROLLBACK_FILE_ZIP_ISSUE, zipFile);
    }

    // get all the files from a directory
    List<String> fileList = getFileList(directory);
    // a zip left by an earlier call is not zipped into the new one
    fileList.remove(new File(zipFile).getAbsolutePath());
    try (FileOutputStream fos = new FileOutputStream(zipFile);) {

      try (ZipOutputStream zos = new ZipOutputStream(fos);) {

        // Only files get entries, so empty subdirectories are not kept in the zip.
        for (String filePath : fileList) {
          Trace.out(8, "Compressing file " + filePath);
          // Entry names are relative: with directory "/a/b", the file "/a/b/sub/x.sql" becomes
          // "sub/x.sql", and the +1 drops the separator.
          String name = filePath.substring(directory.getAbsolutePath().length() + 1, filePath.length());

          ZipEntry zipEntry = new ZipEntry(name);
          zos.putNextEntry(zipEntry);

          try (FileInputStream fis = new FileInputStream(filePath)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
              zos.write(buffer, 0, length);
            }

            zos.closeEntry();

          }

        }

      }

    }
  }

  public static void unzipRollbackFile(PatchMetadata metadata)
      throws MgmtDBException
  {
    try {
      String patchXMLName = PatchUtil.getSqlPatchMetadataXMLPath(metadata);
      Trace.out(8, "Tracing xml " + patchXMLName);
      File patchXMLFile = new File(patchXMLName);

      // Extraction happens only while the metadata XML is absent. Once it exists, the call does
      // nothing.
      if (!patchXMLFile.exists()) {
        String parentDir = MgmtUtil.getCrsHome() + File.separator + "sqlpatch" + File.separator
            + metadata.getPatchId();
        File parentFile = new File(parentDir);
        if (!parentFile.exists()) {
          Trace.out(8, patchXMLName + " does not exist");
          // mkdir creates only the last level, so the sqlpatch directory under the CRS home has to
          // exist already, and its result is not checked.
          parentFile.mkdir();
        }

        String fileIdentifier = metadata.getFileIdentifier();
        String zipName = fileIdentifier + ".zip";

        // Create the zip file.
        Trace.out(8, "creating xml " + parentDir + File.separator + zipName);
        // The rollback zip is read from a database binary value, which is why SQLException is
        // caught below.
        try (InputStream inputStream = metadata.getRollbackFiles().getBinaryStream();
            OutputStream outputStream = new FileOutputStream(parentDir + File.separator + zipName)) {
          int bytesRead = -1;
          byte[] buffer = new byte[1024];
          while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
          }
        }
        Trace.out(8, "created zip " + parentDir + File.separator + zipName);

        // unzip into a directory
        String unzipDir = parentDir + File.separator + fileIdentifier;
        File unzipFile = new File(unzipDir);
        // An existing plain file at the extraction path is refused, while an existing directory is
        // reused and its files can be overwritten.
        if (!unzipFile.exists()) {
          unzipFile.mkdir();
        }
        else {
          if (!unzipFile.isDirectory()) {
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_ROLLBACK_FILE_UNZIP_ISSUE);
          }
        }
        unzipFile(unzipDir, parentDir + File.separator + zipName);
      }
    }
    catch (IOException | SQLException e) {
      Trace.out("Issue in unzipping rollback files " + e.getLocalizedMessage());
      throw new MgmtDBException(MgtcaMsgID.MGMTCA_ROLLBACK_FILE_UNZIP_ISSUE);
    }
  }

  private static List<String> getFileList(File directory)
  {
    // listFiles gives null for an unreadable directory, which is treated like an empty one.
    File[] files = directory.listFiles();
    List<String> fileList = new ArrayList<String>();
    if (files != null && files.length > 0) {
      for (File file : files) {

        // if file, then add it to list
        if (file.isFile()) {
          fileList.add(file.getAbsolutePath());
        }

        // if directory, go inside and call recursively
        else {
          // The recursion returns absolute paths of files at any depth, in listFiles order.
          fileList.addAll(getFileList(file));

        }
      }
    }

    return fileList;
  }
}

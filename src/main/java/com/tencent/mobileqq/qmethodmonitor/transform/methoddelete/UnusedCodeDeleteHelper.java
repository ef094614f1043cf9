/*
 * Removes selected methods from the jars in a transform's output directory, and runs only when
 * TransformConfig.isDeleteUnusedMethod is on and the build is not incremental. deleteUnusedCode
 * first makes the MethodStubRecorder merge call, then checks each output file with
 * containsDeletedClass. A file with an entry name found in MethodStubRecorder.records is rebuilt
 * by rewriteJar into a shared temp file, which then replaces it. During the rebuild, each .class
 * entry passes through MethodDeleteVisitor, which drops every method that
 * MethodStubRecorder.isMethodNeedDelete accepts. Other entries are copied byte for byte, and every
 * entry is written uncompressed with fixed timestamps.
 */
package com.tencent.mobileqq.qmethodmonitor.transform.methoddelete;

import monitor.inject.ClassNameUtils;
import monitor.inject.MonitorLog;

import com.android.build.api.transform.Format;
import com.android.build.gradle.internal.pipeline.TransformManager;
import com.tencent.caster.transform.gradle.CasterContext;
import com.tencent.mobileqq.qmethodmonitor.transform.TransformConfig;
import com.tencent.qmethod.pandoraex.monitor.MonitoredZipStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.jetbrains.annotations.NotNull;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class UnusedCodeDeleteHelper {

    private static final String TAG = "UnusedCodeDeleteHelper";
    private static final String CLASS_SUFFIX = ".class";
    /**
     * A fixed timestamp for every written entry, so the rewritten jar carries no build-time dates.
     */
    private static final FileTime EPOCH_TIME = FileTime.fromMillis(0L);

    /**
     * Builds destJar from scratch out of srcJar's entries, one at a time. The stream variable sits
     * outside the loop so the finally block can still close the current entry's stream if a read
     * or write throws partway through.
     */
    private static void rewriteJar(File srcJar, File destJar) throws IOException {
        ZipFile srcZipFile = null;
        ZipOutputStream zipOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        if (destJar.exists()) {
            destJar.delete();
        }

        destJar.createNewFile();
        try {
            srcZipFile = new ZipFile(srcJar);
            Enumeration entryEnumeration = srcZipFile.entries();
            zipOutputStream = new MonitoredZipStream(new BufferedOutputStream(Files.newOutputStream(destJar.toPath())));

            while (entryEnumeration.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entryEnumeration.nextElement();
                // Only the name is carried over from the source entry. Size, CRC and method are
                // recomputed by writeStoredEntry, because a transformed class no longer matches
                // the original entry's metadata.
                ZipEntry copyEntry = entry;
                byte[] bytes;
                bufferedInputStream = new BufferedInputStream(srcZipFile.getInputStream(entry));
                // Entries that are not .class files, such as resources or the manifest, are read
                // whole into memory in 1024-byte chunks and written back unchanged.
                if (!entry.getName().endsWith(CLASS_SUFFIX)) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
                    byte[] cache = new byte[1024];
                    int readLen;
                    while ((readLen = bufferedInputStream.read(cache)) != -1) {
                        bos.write(cache, 0, readLen);
                    }
                    bytes = bos.toByteArray();
                } else {
                    bytes = transformClass(bufferedInputStream);
                }

                // 用STORED的方式写入jar中，存储时不进行压缩
                writeStoredEntry(zipOutputStream, copyEntry.getName(), bytes);
                closeResource(bufferedInputStream);
            }
            zipOutputStream.close();
        } finally {
            // On success the output stream is closed above, so a failed flush of destJar reaches the
            // caller. Close errors here are only logged.
            closeResource(zipOutputStream);
            closeResource(srcZipFile);
            closeResource(bufferedInputStream);
        }

    }

    /**
     * Returns false right away when nothing is recorded or when the file is a directory. A file
     * that is not a zip makes ZipFile throw, which the caller logs before skipping that file.
     * Every entry name is checked, including non-class ones, and the first match returns true.
     */
    private static boolean containsDeletedClass(File jarFile) throws IOException {
        if(MethodStubRecorder.records.isEmpty()) {
            return false;
        }

        if (jarFile.isDirectory()) {
            return false;
        }

        ZipFile srcZipFile = null;
        try {
            srcZipFile = new ZipFile(jarFile);
            Enumeration entries = srcZipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = (ZipEntry) entries.nextElement();
                String className = ClassNameUtils.removePathSuffix(nextElement.getName(), CLASS_SUFFIX);
                if (MethodStubRecorder.records.containsKey(className)) {
                    return true;
                }
            }

            return false;
        } finally {
            closeResource(srcZipFile);
        }
    }

    /**
     * Parses the class, passes it through MethodDeleteVisitor and serializes it. COMPUTE_MAXS has
     * the writer recompute max stack and locals for the methods that remain.
     */
    private static byte[] transformClass(InputStream inputStream) throws IOException {
        ClassReader classReader = new ClassReader(inputStream);
        ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        ClassVisitor classVisitor = new MethodDeleteVisitor(Opcodes.ASM7, classWriter);
        classReader.accept(classVisitor, ClassReader.EXPAND_FRAMES); // 以展开形式读取frame
        return classWriter.toByteArray();
    }

    /**
     * Ignores null and logs close failures instead of throwing, so cleanup of one resource never
     * stops the others.
     */
    public static void closeResource(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            MonitorLog.d(TAG, "closeResource err", e);
        }
    }

    /**
     * A STORED entry must have its size, compressed size and CRC set before putNextEntry, or
     * ZipOutputStream rejects it. The CRC therefore comes from the final bytes, and both sizes
     * equal their length. With a null stream it writes nothing and returns quietly.
     */
    private static void writeStoredEntry(ZipOutputStream zipOutputStream, String entryName, byte[] bytes) throws IOException {
        if (zipOutputStream == null) {
            return;
        }

        CRC32 crc32 = new CRC32();
        crc32.update(bytes, 0, bytes.length);

        ZipEntry zipEntry = new ZipEntry(entryName);
        zipEntry.setCrc(crc32.getValue());
        zipEntry.setMethod(ZipEntry.STORED);
        zipEntry.setSize(bytes.length);
        zipEntry.setCompressedSize(bytes.length);
        zipEntry.setLastAccessTime(EPOCH_TIME);
        zipEntry.setLastModifiedTime(EPOCH_TIME);
        zipEntry.setCreationTime(EPOCH_TIME);

        zipOutputStream.putNextEntry(zipEntry);
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

    public static void deleteUnusedCode(@NotNull CasterContext context) {
        if (!TransformConfig.isDeleteUnusedMethod) {
            MonitorLog.d(TAG, "deleteUnusedCode [isDeleteUnusedMethod = false], do not delete method");
            return;
        }

        if (context.isIncremental()) {
            MonitorLog.d(TAG, "deleteUnusedCode isIncremental, do not delete method");
            return;
        }

        MethodStubRecorder.logPandoraExMonitorClassMap();
        // The record file path is built under the project's build/tmp directory.
        MethodStubRecorder.mergeRecordConfigAndRewrite(context.getProject().getProjectDir().getAbsolutePath() + "/build/tmp/methodStudRecord.json");

        // The temp jar's location is asked of the output provider, and its parent directory is
        // then treated as the directory that holds all the transform's output jars.
        File tempFile = context.getOutputProvider().getContentLocation("TempFile",
                TransformManager.CONTENT_JARS, TransformManager.SCOPE_FULL_PROJECT, Format.JAR);
        String transformOutputPath = tempFile.getParent();
        MonitorLog.d(TAG, "deleteUnusedCode transformOutputPath: " + transformOutputPath);
        File[] files = null;
        File transformOutputDir = new File(transformOutputPath);
        if (transformOutputDir.exists() && transformOutputDir.isDirectory()) {
            files = transformOutputDir.listFiles();
        }
        // listFiles returns null on an I/O error, and it is not called at all when the directory
        // is missing, so both cases end the method with nothing changed.
        if (null == files) {
            return;
        }
        for (File file : files) {
            if (!file.exists()) {
                continue;
            }
            // An IOException is caught for each file, so one jar that cannot be read or rewritten
            // does not stop the others from being processed.
            try {
                if (containsDeletedClass(file)) {
                    rewriteJar(file, tempFile);
                    // The original is deleted before the temp jar takes its path. The temp file
                    // has to be moved away before the next jar, because rewriteJar reuses the same
                    // tempFile for every rewrite.
                    if (file.exists()) {
                        file.delete();
                    }
                    // renameTo can fail, for example across file systems, so Files.move with
                    // REPLACE_EXISTING is the fallback.
                    if (!tempFile.renameTo(file)) {
                        Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            } catch (IOException e) {
                MonitorLog.d(TAG, "deleteUnusedCode error, skip replace the origin jar!", e);
            }
        }
    }

    /**
     * ASM calls visit before any visitMethod, so className already holds the class's internal,
     * slash-separated name whenever a method is checked.
     */
    static class MethodDeleteVisitor extends ClassVisitor {

        private String className;

        public MethodDeleteVisitor(int api, ClassVisitor cv) {
            super(api, cv);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            super.visit(version, access, name, signature, superName, interfaces);
            className = name;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            if (MethodStubRecorder.isMethodNeedDelete(className, name, desc)) {
                MonitorLog.d(TAG, "delete method curClassName: " + className + ", name: " + name + ", descriptor: " + desc);
                // Returning null means neither the ClassReader nor the ClassWriter receives this
                // method's body, so the method is missing from the output class.
                return null;
            }

            return super.visitMethod(access, name, desc, signature, exceptions);
        }
    }
}

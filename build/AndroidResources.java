import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in a folder,
 * extracts their classes onto the class path, links the app's resources with the linkable AARs' resources
 * and the app's assets through Debian's aapt (R for the app, the other packages named, and every linked AAR), and writes the
 * ButterKnife R2 copies.
 * Arguments: basedir, aapt, framework-res.apk, extra packages (':'-joined), R2 packages (':'-joined),
 * unlinked AAR name prefixes (':'-joined), then pairs of AAR folder and classes folder.
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        List<String> unlinked = Arrays.asList(args[5].split(":"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>(Arrays.asList(args[3].split(":")));
        for (int i = 6; i + 1 < args.length; i += 2) {
            Path aars = base.resolve(args[i]);
            Path classes = base.resolve(args[i + 1]);
            if (!Files.isDirectory(aars)) continue;
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(files::add); }
            Collections.sort(files);
            for (Path aar : files) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aar-unpacked").resolve(name);
                if (!Files.isDirectory(dir)) unzip(aar, dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
                }
                for (Path jar : jars) unzipClasses(jar, classes);
                boolean link = i == 6 && unlinked.stream().noneMatch(p -> !p.isEmpty() && name.startsWith(p));
                if (!link) continue;
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find()) packages.add(m.group(1));
                }
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) { fixValues(res); resDirs.add(res); }
            }
        }
        Path rOut = Paths.get(System.getProperty("r.out", target.resolve("generated-sources/r").toString()));
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(Arrays.asList(args[1], "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        packages.remove("com.dalmeren.qutaxi");
        cmd.addAll(Arrays.asList("-I", args[2], "-J", rOut.toString(), "--extra-packages", String.join(":", packages),
                "-F", rOut.resolveSibling(rOut.getFileName() + ".ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        for (String pkg : args[4].split(":")) {
            Path dir = rOut.resolve(pkg.replace('.', '/'));
            String r = Files.readString(dir.resolve("R.java"));
            Files.writeString(dir.resolve("R2.java"), r.replaceFirst("public final class R \\{", "public final class R2 {"));
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Extracts the classes of a jar, keeping a class that an earlier jar (in name order) gave. */
    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir) || Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out);
            }
        }
    }

    /** aapt1 reads no aapt2 shorthand {@code <id name="x"/>}: it becomes {@code <item type="id" name="x"/>}. */
    static void fixValues(Path res) throws IOException {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path values : ds) {
                try (DirectoryStream<Path> xs = Files.newDirectoryStream(values, "*.xml")) {
                    for (Path x : xs) {
                        String s = Files.readString(x);
                        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        if (!t.equals(s)) Files.writeString(x, t);
                    }
                }
            }
        }
    }
}

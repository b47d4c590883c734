import java.io.File;
import java.nio.file.*;
import java.util.*;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;

/**
 * Run by exec-maven-plugin (generate-sources, before android-prepare) as a single-file Java program, with the
 * jetifier-processor jars that maven-dependency-plugin copied to target/jetifier on the class path:
 *   java -cp 'target/jetifier/*' build/Jetify.java AAR_FILES AAR...
 * Does what Gradle's android.enableJetifier does: rewrites each named AAR (a path under AAR_FILES, repository
 * layout) from the support library's names (android.support.*) to AndroidX, in place, with the jetifier's own
 * default mapping. An AAR that holds no support-library reference (already jetified) is left as it is, so its
 * time stamp, and android-prepare's exploded copy, stay.
 */
public class Jetify {
  public static void main(String[] a) throws Exception {
    Path aarFiles = Paths.get(a[0]);
    // reversed mode off, not the support library itself, fallback for unknown types on, no ambiguous packages,
    // signatures kept, no data binding version, zip entry times kept
    Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    for (int i = 1; i < a.length; i++) {
      Path aar = aarFiles.resolve(a[i]);
      if (!Files.exists(aar)) throw new IllegalStateException(aar + " missing (is it in the pom's dependencies?)");
      Path out = aar.resolveSibling(aar.getFileName() + ".jetified");
      Files.deleteIfExists(out);
      TransformationResult r = processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
      if (r.getNumberOfLibsModified() > 0 && Files.exists(out)) {
        Files.move(out, aar, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("jetify: " + a[i] + " rewritten to AndroidX");
      } else {
        Files.deleteIfExists(out);
        System.out.println("jetify: " + a[i] + " has no support-library references");
      }
    }
  }
}

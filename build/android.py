"""Android steps of the Maven build (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into target/aars (and target/test-aars):
their classes go into target/classes (target/test-classes), so every compiler and surefire see
them. Packages the app's resources with the AARs' through Debian's aapt v1 into target/app.ap_,
writes each AAR package's R class from the linked symbols, and the test_config.properties that
tells Robolectric where the manifest and resources are. The app compiles against its committed
R.java, whose ids res/values/public.xml pins.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixvodex.eyehrp"


def unpack_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.upper() == "META-INF/MANIFEST.MF":
                continue
            z.extract(name, dest)


def clean_res(res):
    """Rewrites what aapt v1 can't read in a library's resources."""
    for d in glob.glob(os.path.join(res, "*")):
        m = re.search(r"-v(\d+)(-|$)", os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    macros = {}
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    for f in values:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr [^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'(<attr )format="[^"]*"\s+(name="android:[^"]+")', r"\1\2", new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def unpack_aars(src, classes):
    libs = []
    for aar in sorted(glob.glob(os.path.join(src, "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
            if os.path.isdir(os.path.join(out, "res")):
                clean_res(os.path.join(out, "res"))
            open(os.path.join(out, ".done"), "w").close()
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_classes(jar, classes)
        libs.append(out)
    return libs


def symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(libs, linked, out_dir):
    """One R class per AAR package, with the ids aapt gave the merged resources."""
    by_package = {}
    for lib in libs:
        manifest, rtxt = os.path.join(lib, "AndroidManifest.xml"), os.path.join(lib, "R.txt")
        if not (os.path.exists(manifest) and os.path.exists(rtxt)):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if package == APP_PACKAGE:
            continue
        entries = by_package.setdefault(package, {})
        for key in symbols(rtxt):
            if key in linked:
                entries[key] = linked[key]
    for package, entries in by_package.items():
        types = {}
        for (rtype, name), (jtype, value) in sorted(entries.items()):
            if jtype == "int[]":
                line = "public static int[] %s = %s;" % (name, value)
            else:
                line = "public static final int %s = %s;" % (name, value)
            types.setdefault(rtype, []).append("    " + line)
        body = "".join("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(ls))
                       for t, ls in sorted(types.items()))
        d = os.path.join(out_dir, *package.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main():
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    libs = unpack_aars(os.path.join(T, "aars"), classes)
    unpack_aars(os.path.join(T, "test-aars"), test_classes)

    gen_app, gen_r = os.path.join(T, "aapt-gen"), os.path.join(T, "generated-sources", "r")
    for d in (gen_app, gen_r, os.path.join(T, "assets")):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(BASE, "src", "main", "res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    cmd += ["-I", FRAMEWORK, "-J", gen_app, "-F", os.path.join(T, "app.ap_"),
            "--output-text-symbols", T]
    subprocess.run(cmd, check=True)
    # The app's own R is the committed one; aapt's copy (in gen_app) is left uncompiled.
    write_library_r(libs, symbols(os.path.join(T, "R.txt")), gen_r)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(T, "assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "app.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    sys.exit(main())

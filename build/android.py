#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources.

usage: android.py TARGET_DIR [EXCLUDED ...]

1. Copies src/main/java into TARGET/app-src, less the EXCLUDED files (paths relative to src/main/java):
   both compilers read that copy.
2. Unpacks every AAR listed in TARGET/aars.txt: its classes into TARGET/classes, its res (rewritten where
   Debian's aapt v1 rejects aapt2-era syntax) and assets beside.
3. Runs aapt over the app's res and the AARs' res: R.java for the app, the resource apk and R.txt.
4. Writes an R class for each library package, with the app's final ids.
5. Writes the test config that tells Robolectric where the manifest and the resource apk are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.dordenex.casengine"

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
excluded = {p for arg in sys.argv[2:] for p in arg.split()}


def mirror_sources():
    src, dst = os.path.join(base, "src/main/java"), os.path.join(target, "app-src")
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in excluded:
                continue
            wanted.add(rel)
            out = os.path.join(dst, rel)
            if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(os.path.join(src, rel)):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), out)
    for root, _, files in os.walk(dst):
        for name in files:
            path = os.path.join(root, name)
            if os.path.relpath(path, dst) not in wanted:
                os.remove(path)


def rewrite_values(text, ids):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        return re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]+")\s*(format="[^"]*")?', r"<attr \2", m.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    ids.update(re.findall(r'@id/([A-Za-z0-9_]+)', text))
    return text


def unpack_aar(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar", name)
    stamp = os.path.join(out, ".done")
    if os.path.exists(stamp):
        return out
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for root, _, files in os.walk(out):
        for jar in files:
            if jar.endswith(".jar") and (jar == "classes.jar" or os.path.basename(root) == "libs"):
                with zipfile.ZipFile(os.path.join(root, jar)) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                            z.extract(entry, os.path.join(target, "classes"))
    res = os.path.join(out, "res")
    if os.path.isdir(res):
        ids = set()
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(root, f)
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    new = rewrite_values(text, ids) if "/values" in root else text
                    if "/values" not in root:
                        ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
                    if new != text:
                        with open(path, "w", encoding="utf-8") as fh:
                            fh.write(new)
        if ids:
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "aapt1_ids.xml"), "w") as fh:
                fh.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    open(stamp, "w").close()
    return out


def library_package(aar_dir):
    with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def read_symbols(path):
    symbols = {}
    with open(path) as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, names, symbols):
    lines = ["package %s;\n\npublic final class R {\n" % package]
    by_type = {}
    for kind, name in sorted(names):
        if (kind, name) in symbols:
            by_type.setdefault(kind, []).append((name,) + symbols[(kind, name)])
    for kind, entries in by_type.items():
        lines.append("  public static final class %s {\n" % kind)
        for name, jtype, value in entries:
            lines.append("    public static final %s %s = %s;\n" % (jtype, name, value))
        lines.append("  }\n")
    lines.append("}\n")
    path = os.path.join(target, "generated-sources/r", package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as fh:
        fh.write("".join(lines))


def main():
    mirror_sources()
    with open(os.path.join(target, "aars.txt")) as fh:
        aars = [p for p in fh.read().strip().split(os.pathsep) if p]
    aar_dirs = [unpack_aar(a) for a in aars]
    assets = os.path.join(target, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for d in aar_dirs + [os.path.join(base, "src/main")]:
        if os.path.isdir(os.path.join(d, "assets")):
            shutil.copytree(os.path.join(d, "assets"), assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    gen, symbols_dir = os.path.join(target, "generated-sources/r"), os.path.join(target, "r-symbols")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(base, "src/main/res")]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", assets, "-J", gen, "--output-text-symbols", symbols_dir,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    packages = {}
    for d in aar_dirs:
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            packages.setdefault(library_package(d), set()).update(read_symbols(rtxt).keys())
    for package, names in packages.items():
        if package != APP_PACKAGE:
            write_library_r(package, names, symbols)
    config = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(base, "src/main/AndroidManifest.xml"), os.path.join(target, "resources.ap_"), APP_PACKAGE))


main()

#!/usr/bin/env python3
"""Build step before the compilers (run by Maven in generate-sources, from app/).

1. Sources: src/main/java less what ../not-in-build.txt names -> target/build-src (hard links);
   target/classes is emptied.
2. Resources: every AAR's res/ and the app's src/main/res compiled and linked by aapt2 against the
   framework resources of android-all (argument: the jar that Maven fetched) -> target/resources.ap_, with R for the
   app packages (all symbols) and for each library package (its own R.txt symbols) in target/build-src.
3. The manifest merged as the Android build merges it (the app's, then each library's components,
   permissions and meta-data, with ${applicationId} filled in and the app's tools:node="remove" kept)
   -> target/AndroidManifest.xml, and com/android/tools/test_config.properties for Robolectric in
   target/test-classes.
4. The data-binding mapper as the data-binding compiler would write it for the binding classes in the
   build: its entries for *BindingImpl classes still left out are dropped from the copy in build-src
   (the committed mapper is unchanged; with every binding class in, the copy equals it).
"""
import os, re, shutil, subprocess, sys, zipfile
from pathlib import Path

APP = Path(__file__).resolve().parent
ROOT = APP.parent
TARGET = APP / "target"
SRC = ROOT / "src/main/java"
BUILD_SRC = TARGET / "build-src"
AARS = ROOT / "aars/target/aar"
RES = ROOT / "src/main/res"
MANIFEST = ROOT / "src/main/AndroidManifest.xml"
STABLE_IDS = ROOT / "src/main/res-stable-ids.txt"
APP_PACKAGE = "com.pelmebex.activities"
# Packages whose R the code imports; com.pelmebex.resources.R is committed with fixed ids.
APP_R_PACKAGES = ["com.pelmebex.ui", "com.pelmebex.core.ui", "com.pelmebex.ugc", "com.pelmebex.core", "com.pelmebex"]


def excluded():
    rules = []
    for line in (ROOT / "not-in-build.txt").read_text().splitlines():
        path = line.split("#", 1)[0].strip()
        if path:
            rules.append(path)
    return rules


def copy_sources():
    # The compilers' output is made anew each time: a class left from an earlier file list would hide a gap.
    for old in (BUILD_SRC, TARGET / "classes"):
        if old.exists():
            shutil.rmtree(old)
    rules = excluded()
    files = set(rules)
    dirs = tuple(r if r.endswith("/") else r + "/" for r in rules)
    count = 0
    for dirpath, _, names in os.walk(SRC):
        for name in names:
            src = Path(dirpath) / name
            rel = src.relative_to(ROOT).as_posix()
            if rel in files or rel.startswith(dirs):
                continue
            dst = BUILD_SRC / src.relative_to(SRC)
            dst.parent.mkdir(parents=True, exist_ok=True)
            os.link(src, dst)
            count += 1
    print(f"prepare: {count} source files in the build, {len(rules)} entries left out")


def binding_mapper():
    mapper = BUILD_SRC / "com/pelmebex/activities/DataBinderMapperImpl.java"
    if not mapper.exists():
        return
    built = {p.stem for p in BUILD_SRC.rglob("*Impl.java")}
    kept = []
    dropped = 0
    for line in mapper.read_text().splitlines(keepends=True):
        m = re.search(r"\b(\w+Impl)\b", line)
        if m and m.group(1) not in built and (line.lstrip().startswith("import ") or "return new " in line):
            dropped += line.lstrip().startswith("return new ")
            continue
        kept.append(line)
    mapper.unlink()  # a hard link to the committed file: write a new file in its place
    mapper.write_text("".join(kept))
    print(f"prepare: data-binding mapper without {dropped} layouts whose binding classes are left out")


def aapt2(*args):
    subprocess.run(["aapt2", *map(str, args)], check=True)


def compile_res(res_dir, out):
    newest = max((p.stat().st_mtime for p in res_dir.rglob("*") if p.is_file()), default=0)
    if out.exists() and out.stat().st_mtime >= newest:
        return
    aapt2("compile", "--dir", res_dir, "-o", out)


FRAMEWORK_DRAWABLE = re.compile(r"@android:drawable/[A-Za-z0-9_]+")


def fixed_res(aar):
    """Library res/ as Debian's aapt2 can take it: it predates <macro> (each macro's value is put where it
    is used) and crashes on references to the framework's drawables (they become a transparent colour)."""
    res = aar / "res"
    macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
    values = {}
    drawables = False
    for xml in res.rglob("*.xml"):
        text = xml.read_text()
        values.update(macro.findall(text))
        drawables = drawables or bool(FRAMEWORK_DRAWABLE.search(text))
    if not values and not drawables:
        return res
    fixed = TARGET / "res-fixed" / aar.name
    if fixed.exists():
        return fixed
    for path in res.rglob("*"):
        if path.is_file():
            dst = fixed / path.relative_to(res)
            dst.parent.mkdir(parents=True, exist_ok=True)
            if path.suffix == ".xml":
                text = macro.sub("", path.read_text())
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: values[m.group(1)], text)
                text = FRAMEWORK_DRAWABLE.sub("@android:color/transparent", text)
                dst.write_text(text)
            else:
                shutil.copy(path, dst)
    return fixed


def package_of(manifest):
    return re.search(r'package="([^"]+)"', manifest.read_text()).group(1)


def link_resources(framework_jar):
    flat = TARGET / "res-flat"
    flat.mkdir(parents=True, exist_ok=True)
    libs = []
    for aar in sorted(AARS.iterdir()):
        if not (aar / "AndroidManifest.xml").exists():
            continue
        if (aar / "res").is_dir() and any((aar / "res").rglob("*.*")):
            out = flat / f"{aar.name}.zip"
            compile_res(fixed_res(aar), out)
            libs.append(out)
    app_flat = []
    if RES.is_dir() and any(RES.rglob("*.*")):
        out = flat / "app.zip"
        if out.exists():
            out.unlink()
        compile_res(RES, out)
        app_flat.append(out)
    gen = TARGET / "gen-r"
    if gen.exists():
        shutil.rmtree(gen)
    symbols = TARGET / "R.txt"
    args = ["link", "-I", framework_jar, "--manifest", TARGET / "AndroidManifest.xml", "-o", TARGET / "resources.ap_",
            "--java", gen, "--output-text-symbols", symbols, "--auto-add-overlay", "--no-version-vectors",
            "--extra-packages", ":".join(APP_R_PACKAGES)]
    if STABLE_IDS.exists():
        args += ["--stable-ids", STABLE_IDS]
    for lib in libs:
        args += ["-R", lib]
    for app in app_flat:
        args += ["-R", app]
    # The app's assets go into the package: Robolectric reads assets from it
    if (ROOT / "src/main/assets").is_dir():
        args += ["-A", ROOT / "src/main/assets"]
    aapt2(*args)
    for r in gen.rglob("R.java"):
        dst = BUILD_SRC / r.relative_to(gen)
        dst.parent.mkdir(parents=True, exist_ok=True)
        shutil.move(r, dst)
    library_r(symbols)


def library_r(symbols):
    """R for each library package, holding only the symbols its own R.txt names, with the linked ids."""
    table = {}
    for line in symbols.read_text().splitlines():
        kind, typ, name, value = line.split(" ", 3)
        table[(typ, name)] = (kind, value)
    done = {APP_PACKAGE, *APP_R_PACKAGES}
    for aar in sorted(AARS.iterdir()):
        rtxt, manifest = aar / "R.txt", aar / "AndroidManifest.xml"
        if not manifest.exists() or not rtxt.exists() or rtxt.stat().st_size == 0:
            continue
        pkg = package_of(manifest)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in rtxt.read_text().splitlines():
            parts = line.split(" ", 3)
            if len(parts) < 3 or (parts[1], parts[2]) not in table:
                continue
            kind, value = table[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append((kind, parts[2], value))
        out = [f"package {pkg};\n\npublic final class R {{\n"]
        for typ in sorted(types):
            out.append(f"  public static final class {typ} {{\n")
            for kind, name, value in types[typ]:
                if kind == "int[]":
                    value = "{ " + value.strip("{} ") + " }" if value.strip("{} ") else "{ }"
                out.append(f"    public static {kind} {name} = {value};\n")
            out.append("  }\n")
        out.append("}\n")
        dst = BUILD_SRC / pkg.replace(".", "/") / "R.java"
        dst.parent.mkdir(parents=True, exist_ok=True)
        dst.write_text("".join(out))


ANDROID = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"


def merge_manifest():
    import xml.etree.ElementTree as ET
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", TOOLS[1:-1])
    tree = ET.parse(MANIFEST)
    root = tree.getroot()
    app = root.find("application")
    key = lambda e: (e.tag, e.get(ANDROID + "name"))

    def merge_into(parent, child):
        same = [e for e in parent if key(e) == key(child)] if child.get(ANDROID + "name") else []
        if not same:
            parent.append(child)
        elif same[0].get(TOOLS + "node") != "remove":
            for sub in child:
                merge_into(same[0], sub)

    for aar in sorted(AARS.iterdir()):
        lib = aar / "AndroidManifest.xml"
        if not lib.exists():
            continue
        text = lib.read_text().replace("${applicationId}", APP_PACKAGE)
        lib_root = ET.fromstring(text)
        for perm in lib_root.findall("uses-permission"):
            merge_into(root, perm)
        lib_app = lib_root.find("application")
        for child in (lib_app if lib_app is not None else []):
            if child.tag != "property":  # Debian's aapt2 does not know <property> (package-manager hints)
                merge_into(app, child)
    for parent in root.iter():
        for e in [e for e in parent if e.get(TOOLS + "node") == "remove"]:
            parent.remove(e)
    for e in root.iter():
        for a in [a for a in e.attrib if a.startswith(TOOLS)]:
            del e.attrib[a]
    tree.write(TARGET / "AndroidManifest.xml", encoding="utf-8", xml_declaration=True)


def test_config():
    out = TARGET / "test-classes/com/android/tools/test_config.properties"
    out.parent.mkdir(parents=True, exist_ok=True)
    out.write_text(f"android_merged_manifest={TARGET / 'AndroidManifest.xml'}\n"
                   f"android_merged_assets={ROOT / 'src/main/assets'}\n"
                   f"android_resource_apk={TARGET / 'resources.ap_'}\n"
                   f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    copy_sources()
    binding_mapper()
    merge_manifest()
    link_resources(sys.argv[1])
    test_config()

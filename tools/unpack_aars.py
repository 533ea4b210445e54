#!/usr/bin/env python3
"""Unpacks the AARs that maven copied into AAR_DIR: classes.jar and libs/*.jar into CLASSES_DIR (so that the
module's output carries them onto the class path), and each AAR's res/ and package name under RES_DIR/<aar>/,
rewritten where aapt 10 cannot read a library's values as they come.
usage: unpack_aars.py AAR_DIR CLASSES_DIR RES_DIR"""
import io, os, re, sys, zipfile

aar_dir, classes_dir, res_dir = sys.argv[1:4]


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not (
                    name.startswith("META-INF/services/") or name.endswith(".kotlin_module")):
                continue
            target = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(jar.read(name))


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        def drop_format(tag):
            if 'name="android:' not in tag.group(0):
                return tag.group(0)
            return re.sub(r'\s+format="[^"]*"', "", tag.group(0))
        return re.sub(r"<attr\b[^>]*>", drop_format, match.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as zf:
        for entry in zf.namelist():
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                extract_jar(zf.read(entry))
            elif entry.startswith("res/") and not entry.endswith("/"):
                data = zf.read(entry)
                folder = entry.split("/")[1]
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text = fix_values(text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                target = os.path.join(res_dir, name, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as out:
                    out.write(data)
            elif entry == "AndroidManifest.xml":
                package = re.search(r'package="([^"]+)"', zf.read(entry).decode("utf-8")).group(1)
                os.makedirs(os.path.join(res_dir, name), exist_ok=True)
                with open(os.path.join(res_dir, name, "package"), "w") as out:
                    out.write(package)

#!/usr/bin/env python3
"""Links the app's res/ with the libraries' res (unpacked by unpack_aars.py) using aapt 10 against the
framework-res.apk of Debian's android-framework-res, into one resources.ap_, and writes an R class for the app
package and for each library package (all at the ids of the one linked table). The committed R classes of
androidx.cardview and androidx.lifecycle.process stay: no second one is written (res/values/public.xml pins
their ids). Also writes Robolectric's test_config.properties.
usage: link_res.py MANIFEST APP_RES AAR_RES_DIR FRAMEWORK_RES TARGET_DIR"""
import os, subprocess, sys

manifest, app_res, aar_res, framework, target = [os.path.abspath(a) for a in sys.argv[1:6]]
COMMITTED_R = {"androidx.cardview", "androidx.lifecycle.process"}
APP_PACKAGE = "ralretia.tech.hidegallery"

res_dirs, packages = [app_res], []
for name in sorted(os.listdir(aar_res)):
    folder = os.path.join(aar_res, name)
    if os.path.isdir(os.path.join(folder, "res")):
        res_dirs.append(os.path.join(folder, "res"))
    package_file = os.path.join(folder, "package")
    if os.path.exists(package_file):
        package = open(package_file).read().strip()
        if package not in COMMITTED_R and package != APP_PACKAGE and package not in packages:
            packages.append(package)

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", framework, "-F", apk, "-J", gen, "--extra-packages", ":".join(packages)]
for folder in res_dirs:
    cmd += ["-S", folder]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
              f"android_custom_package={APP_PACKAGE}\n")

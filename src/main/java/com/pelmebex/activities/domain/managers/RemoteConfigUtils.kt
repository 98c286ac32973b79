/*
 * Gathers remote config key names from Experiment and RemoteConfigParameter and writes them one
 * per line to text files under the working directory's docs folder. A separate helper reads keys
 * back from the entry elements of an XML file. main is the entry point, and passing versioned also
 * writes a copy under a fixed versioned file name.
 */
package com.pelmebex.activities.domain.managers

import com.pelmebex.core.abtesting.Experiment
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

fun extractParametersFromXml(filePath: String): List<String> {
    val parameterKeys = mutableListOf<String>()

    val xmlFile = File(filePath)
    val dbFactory = DocumentBuilderFactory.newInstance()
    // Do not resolve external entities while parsing
    dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false)
    dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
    dbFactory.isExpandEntityReferences = false
    val dBuilder = dbFactory.newDocumentBuilder()
    val document = dBuilder.parse(xmlFile)
    document.documentElement.normalize()

    val entries = document.getElementsByTagName("entry")

    for (i in 0 until entries.length) {
        val node = entries.item(i)
        if (node.nodeType == Node.ELEMENT_NODE) {
            val element = node as Element
            // Takes the text of the first key child. An entry without a key element makes item(0)
            // null and throws.
            val key = element.getElementsByTagName("key").item(0).textContent
            parameterKeys.add(key)
        }
    }

    return parameterKeys
}

fun extractParametersFromCode(): List<String> {
    val parameterKeys = mutableListOf<String>()

    // Each experiment contributes two keys, toggle then variant, ahead of every
    // RemoteConfigParameter key, and this order is kept in the output files.
    for (item in Experiment.entries) {
        parameterKeys.add(item.toggleName)
        parameterKeys.add(item.variantName)
    }

    for (item in RemoteConfigParameter.entries) {
        parameterKeys.add(item.keyName)
    }

    return parameterKeys
}

private fun extractAndSaveParameters(writeVersionedFile: Boolean = false) {
    println("Starting extraction of Remote Config keys...")

    val parameterKeys = extractParametersFromCode()
    println("${parameterKeys.size} keys found.")

    val directoryPath = System.getProperty("user.dir") + "/docs/remote-config-parameters"
    val dirFile = File(directoryPath)
    // mkdirs also creates the docs folder if it is missing.
    if (!dirFile.exists()) dirFile.mkdirs()

    // Always write/overwrite the "remote-config-parameters.txt" file
    val mainFile = File(dirFile, "remote-config-parameters.txt")
    // use closes the writer even if printing throws, and printWriter replaces any existing
    // content.
    mainFile.printWriter().use { out ->
        parameterKeys.forEach { out.println(it) }
    }
    println("Keys successfully written to ${mainFile.absolutePath}.")

    // If the parameter is true, also write to the versioned file
    if (writeVersionedFile) {
        val versionedFile = File(dirFile, "remote-config-parameters-25.11.00.txt")
        versionedFile.printWriter().use { out ->
            parameterKeys.forEach { out.println(it) }
        }
        println("Keys successfully written to ${versionedFile.absolutePath}.")
    }
}

fun main(args: Array<String>) {
    // Check if "versioned" flag is present as argument
    val writeVersioned = args.any { it.equals("versioned", ignoreCase = true) }
    extractAndSaveParameters(writeVersioned)
}

/*
 * Draws a fixed emblem onto one Canvas inside a Box: a pale base circle with a faint ellipse and
 * centre line, three stripes across the middle, a small white disc with two dots, a white triangle
 * at upper right and a row of five figures near the bottom. Every dimension comes from one radius
 * taken from the canvas's shorter side, so the drawing scales with the Box. Draw calls run in
 * source order, and each paints over the ones before it.
 */
package com.dalrevio.bdn.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The Box appends size(100.dp) after the caller's modifier, so a size the caller sets earlier in
 * the chain takes precedence over the 100 dp default.
 */
@Composable
fun BdnLogo(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val centerX = size.width / 2
            val centerY = size.height / 2
            // Dividing by 2.2 rather than 2 leaves a margin: on a 100 dp square the radius is
            // about 45.5 dp, about 4.5 dp inside each edge.
            val radius = size.minDimension / 2.2f
            
            // Draw a base circle
            drawCircle(
                color = Color(0xFFE1F5FE),
                radius = radius,
                center = center
            )
            
            // Draw a subtle elliptic outline in the background
            val subtlePathColor = Color(0xFF03A9F4).copy(alpha = 0.2f)
            // A full 360-degree sweep with useCenter false traces a closed ellipse that is one
            // radius wide and two radii tall, centred on the canvas.
            drawArc(
                color = subtlePathColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = Offset(centerX - radius / 2, centerY - radius),
                size = Size(radius, radius * 2),
                style = Stroke(1.dp.toPx())
            )

            // Draw a subtle horizontal line through the center
            val centerLineColor = Color(0xFF03A9F4).copy(alpha = 0.2f)
            drawLine(
                color = centerLineColor,
                start = Offset(centerX - radius, centerY),
                end = Offset(centerX + radius, centerY),
                strokeWidth = 1.dp.toPx()
            )

            // Draw three colored stripes
            val stripeHeight = radius * 0.12f
            // Each stripe is 0.12 of the radius tall and a full diameter wide. Their tops sit 1.5
            // and 0.5 stripe heights above centerY and 0.5 below it, so the yellow stripe is
            // centred on the middle line.
            val stripeWidth = radius * 2
            val startX = centerX - radius
            
            // Black stripe (top)
            drawRect(
                color = Color.Black,
                topLeft = Offset(startX, centerY - stripeHeight * 1.5f),
                size = Size(stripeWidth, stripeHeight)
            )
            
            // Yellow stripe (middle)
            drawRect(
                color = Color(0xFFFCDC04),
                topLeft = Offset(startX, centerY - stripeHeight * 0.5f),
                size = Size(stripeWidth, stripeHeight)
            )
            
            // Red stripe (bottom)
            drawRect(
                color = Color(0xFFD90000),
                topLeft = Offset(startX, centerY + stripeHeight * 0.5f),
                size = Size(stripeWidth, stripeHeight)
            )
            
            // Draw white ring around the center
            drawCircle(
                color = Color.White,
                radius = stripeHeight * 1.2f,
                center = center,
                style = Stroke(2.dp.toPx())
            )
            
            // Draw white circle for the globe
            drawCircle(
                color = Color.White,
                radius = stripeHeight * 1.1f,
                center = center
            )
            
            // Draw black dot in the center
            drawCircle(
                color = Color.Black,
                radius = stripeHeight * 0.3f,
                center = center
            )
            
            // Draw small red dot
            drawCircle(
                color = Color(0xFFD90000),
                radius = stripeHeight * 0.15f,
                center = Offset(centerX + stripeHeight * 0.2f, centerY - stripeHeight * 0.2f)
            )
            
            // Draw a paper airplane
            val airplanePath = Path()
            // The corners lie 0.4 to 0.7 radius right of centre and 0.6 to 0.8 above it, which
            // puts the triangle in the upper right of the base circle.
            airplanePath.moveTo(centerX + radius * 0.4f, centerY - radius * 0.7f)
            airplanePath.lineTo(centerX + radius * 0.7f, centerY - radius * 0.8f)
            airplanePath.lineTo(centerX + radius * 0.5f, centerY - radius * 0.6f)
            airplanePath.close()
            
            drawPath(
                path = airplanePath,
                color = Color.White
            )
            
            // Draw a row of small person icons
            for (i in -2..2) {
                // i runs from -2 to 2, giving five figures 0.35 radius apart, from 0.7 radius left
                // of centre to 0.7 right, with the middle one on centerX.
                val personX = centerX + i * radius * 0.35f
                // All figures share one baseline 0.75 radius below centre.
                val personY = centerY + radius * 0.75f
                
                // Head
                drawCircle(
                    color = Color.DarkGray,
                    radius = radius * 0.07f,
                    center = Offset(personX, personY - radius * 0.15f)
                )
                
                // Arms
                val armPath = Path()
                // The arms form a V with its point 0.1 radius above personY and its ends 0.1
                // radius to each side and 0.25 above, crossing the head drawn just before.
                armPath.moveTo(personX - radius * 0.1f, personY - radius * 0.25f)
                armPath.lineTo(personX, personY - radius * 0.1f)
                armPath.lineTo(personX + radius * 0.1f, personY - radius * 0.25f)
                
                // The Stroke style draws the open path as a line, so the two arm segments are not
                // filled in as a triangle.
                drawPath(
                    path = armPath,
                    color = Color.DarkGray,
                    style = Stroke(1.5f.dp.toPx())
                )
            }
        }
    }
}
